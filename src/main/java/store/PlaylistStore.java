/*
 * Holds the database and the statement objects built on it, one insert adapter and two delete
 * statements, as public fields that repository code reads to run writes.
 */
package store;

import app.database.insert.InsertStatements;
import app.database.insert.QueueDao;

import com.branelia.tempo.database.AppDatabase_Impl;

/** The DAO of the cached playlists' songs (Room's PlaylistSongDao_Impl): table playlist_song. */
public class PlaylistStore {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteStatement;
    /**
     * QueueOperations.deleteAll runs this through DatabaseTasks.update before the playlist table's
     * own delete-all.
     */
    public final Object deleteAllStatement;

    public PlaylistStore(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertStatements(database, 3);
        this.deleteStatement = new QueueDao(database, 10);
        this.deleteAllStatement = new QueueDao(database, 11);
    }
}
