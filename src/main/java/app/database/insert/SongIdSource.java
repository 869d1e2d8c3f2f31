package app.database.insert;

import com.branelia.tempo.database.AppDatabase_Impl;

/** The pinned playlists' DAO (Room's PinnedPlaylistDao_Impl): the database and its pin and unpin statements. */
public class SongIdSource {
    public final Object database;
    public final Object pinStatement;
    public final Object unpinStatement;

    public SongIdSource(AppDatabase_Impl database) {
        this.database = database;
        // Pin and unpin are two statements of the same class, kinds 6 and 7.
        this.pinStatement = new QueueDao(database, 6);
        this.unpinStatement = new QueueDao(database, 7);
    }
}
