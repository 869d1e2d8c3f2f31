package repository;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.database.insert.LyricsRepository;
import app.database.insert.QueryResultLoader;
import app.tasks.ResultDelivery;

import com.branelia.tempo.App;
import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.model.LyricsCache;

import media.DatabaseLoadTask;

/** The lyrics kept for offline use (table lyrics_cache): the DAO, and the calls the app makes. */
public class LyricsCacheRepository {
    public final LyricsRepository dao;

    public LyricsCacheRepository() {
        this.dao = App.getDatabase().lyricsDao();
    }

    /** Keeps the lyrics, in place of those kept for the song. */
    public void insert(LyricsCache lyrics) {
        // Queued on the shared executor. This returns before the row is written.
        DatabaseTasks.executor.execute(new ResultDelivery(dao, lyrics, 17));
    }

    /** The lyrics kept for the song, or null. */
    public LyricsCache getLyrics(String songId) {
        // Blocks the calling thread until the load on the executor finishes.
        return (LyricsCache) DatabaseTasks.await(new DatabaseLoadTask(dao, songId, 8)).result;
    }

    /** The lyrics kept for the song, or null, loaded again after each change. */
    public LiveData<LyricsCache> getLiveLyrics(String songId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lyrics_cache WHERE song_id = ?", 1);
        // A null id binds NULL, and "= NULL" matches no row in SQL, so a null id gives no lyrics.
        if (songId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, songId);
        }
        // The query runs again whenever lyrics_cache changes.
        return DatabaseTasks.observe((AppDatabase) dao.database, "lyrics_cache", new QueryResultLoader(dao, query, 1));
    }

    public void delete(String songId) {
        // Queued. It returns before the row is deleted.
        DatabaseTasks.executor.execute(() -> DatabaseTasks.update((AppDatabase) dao.database, dao.deleteStatement, songId));
    }
}
