package repository;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;

import app.database.insert.ArtistIndexLoader;
import app.database.insert.QueryResultLoader;

import com.branelia.tempo.App;
import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.model.Server;

import java.util.List;

/**
 * The saved server logins (table server): the DAO (its database in config, its insert adapter in
 * target, its delete adapter in helper), and the calls the app makes.
 */
public class ServerRepository {
    public final ArtistIndexLoader dao;

    public ServerRepository() {
        this.dao = App.getDatabase().serverDao();
    }

    /** Saves the server, in place of a saved one with its id. */
    public void insert(Server server) {
        // Queued. It returns before the row is written.
        DatabaseTasks.executor.execute(() -> DatabaseTasks.insert((AppDatabase) dao.config, dao.target, server));
    }

    public void delete(Server server) {
        DatabaseTasks.executor.execute(() -> {
            AppDatabase database = (AppDatabase) dao.config;
            // Room refuses to open a blocking transaction inside a suspending one.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((EntityDeletionOrUpdateAdapter) dao.helper).handle(server);
                // Reached only when handle returns. If it throws, endTransaction rolls the delete
                // back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        });
    }

    /** The saved servers, oldest first, loaded again after each change. */
    public LiveData<List<Server>> getLiveServers() {
        // Oldest login first, by timestamp.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM server ORDER BY timestamp ASC", 0);
        return DatabaseTasks.observe((AppDatabase) dao.config, "server", new QueryResultLoader(dao, query, 4));
    }
}
