package repository;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.database.insert.ChildRowLoader;
import app.database.insert.DatabaseHolder;
import app.tasks.ResultDelivery;

import com.branelia.tempo.App;
import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.model.Chronology;
import com.branelia.tempo.subsonic.models.Child;

import java.util.List;

/** The listening history (table chronology): the DAO, and the calls the app makes. */
public class ChronologyRepository {
    public final DatabaseHolder dao;

    public ChronologyRepository() {
        this.dao = App.getDatabase().chronologyDao();
    }

    /** Records a played song. */
    public void insert(Chronology chronology) {
        // Queued on the single database thread, so reads queued later see this write.
        DatabaseTasks.executor.execute(new ResultDelivery(dao, chronology, 14));
    }

    /** The songs played last on the server, newest first, at most count; loaded again after each change. */
    public LiveData<List<Child>> getLastPlayed(String server, int count) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chronology WHERE server = ? ORDER BY timestamp DESC LIMIT ?", 2);
        // "server = NULL" matches no row, so a null server gives an empty list.
        if (server == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, server);
        }
        query.bindLong(2, count);
        // Watches the chronology table, so any write there runs the query again.
        return DatabaseTasks.observe((AppDatabase) dao.database, "chronology", new ChildRowLoader(dao, query, 0));
    }
}
