package repository;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.database.insert.QueryResultLoader;
import app.database.ops.DeleteByIdTask;
import app.database.ops.ItemMapper;
import app.tasks.ResultDelivery;

import com.branelia.tempo.App;
import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.model.Download;
import com.branelia.tempo.subsonic.models.Child;

import java.util.List;

import media.DatabaseLoadTask;

/** The songs kept for offline play (table download): the DAO, and the calls the app makes. */
public class DownloadRepository {
    public final app.database.insert.DownloadRepository dao;

    public DownloadRepository() {
        this.dao = App.getDatabase().downloadDao();
    }

    /** Records the songs as downloads, not yet done. */
    public void insertAll(List<Child> songs) {
        for (Child song : songs) {
            // Each song is queued as its own task, so the rows are written one by one, in list
            // order, not in one transaction.
            DatabaseTasks.executor.execute(new ResultDelivery(dao, new ItemMapper(29).apply(song), 15));
        }
    }

    /** Marks the download done. */
    public void update(String id) {
        DatabaseTasks.executor.execute(new DeleteByIdTask(dao, id, 1));
    }

    public void delete(String id) {
        DatabaseTasks.executor.execute(new DeleteByIdTask(dao, id, 0));
    }

    public void deleteAll() {
        // Runs the shared statement with no values bound.
        DatabaseTasks.executor.execute(() -> DatabaseTasks.update((AppDatabase) dao.keyToContent, dao.fallbackStorage));
    }

    /** The download of the song, done or not, or null. */
    public Download getDownload(String id) {
        // Blocks the caller until the read has run on the database thread, so it also waits for
        // every write queued before it.
        return (Download) DatabaseTasks.await(new DatabaseLoadTask(dao, id, 7)).result;
    }

    /** The downloads done, by artist, album, disc and track, loaded again after each change. */
    public LiveData<List<Download>> getLiveDownloads() {
        // Only rows with download_state 1 are listed. Each sort column is ascending.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM download WHERE download_state = 1 ORDER BY artist, album, disc_number, track ASC", 0);
        return DatabaseTasks.observe((AppDatabase) dao.keyToContent, "download", new QueryResultLoader(dao, query, 0));
    }
}
