package store;

import app.database.insert.ConnectionDispatcher;
import app.database.insert.QueueDao;

import com.branelia.tempo.database.AppDatabase_Impl;

/**
 * The cached playlists' DAO (Room's PlaylistDao_Impl, table playlist): the playlist DAO that
 * ConnectionDispatcher holds, with its rename and delete-all statements.
 */
public class QueueStore extends ConnectionDispatcher {
    public final Object removeStatement;
    public final Object deleteAllStatement;

    public QueueStore(AppDatabase_Impl database) {
        super(database);
        // The rename statement of the class comment.
        this.removeStatement = new QueueDao(database, 9);
        // Used by QueueOperations.deleteAll after the songs are cleared.
        this.deleteAllStatement = new QueueDao(database, 8);
    }
}
