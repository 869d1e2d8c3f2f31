package app.database.insert;

import com.branelia.tempo.database.AppDatabase_Impl;

/**
 * The lyrics cache's DAO (Room's LyricsDao_Impl). This class also holds the role of
 * WindowInsetsAnimationCompat's bounds, a library internal that only a dead role of
 * media.DatabaseLoadTask passes on.
 */
public class LyricsRepository {
    public final Object database;
    public final Object insertStatements;
    public final Object deleteStatement;

    /**
     * Kinds 2 and 5 pick the lyrics statements; the radio cache passes 1 and 4 to the same
     * classes.
     */
    public LyricsRepository(AppDatabase_Impl database) {
        this.database = database;
        this.insertStatements = new InsertStatements(database, 2);
        this.deleteStatement = new QueueDao(database, 5);
    }
}
