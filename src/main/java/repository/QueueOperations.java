package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import app.database.insert.PlaylistQuery;
import app.database.insert.QueryResultLoader;
import app.database.insert.SongIdSource;
import app.dispatch.DispatchRunnable;
import app.dispatch.TaskRunnable;
import app.tasks.ResultDelivery;

import com.branelia.tempo.App;
import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.Playlist;

import java.util.List;

import model.SongIdItem;

import store.PlaylistStore;
import store.QueueStore;

/**
 * The cached playlists (the app's playlist repository): the DAOs of the playlists, of their songs
 * and of the pinned playlists, and the calls the app makes.
 */
public class QueueOperations {
    public final PlaylistStore playlistStore;
    public final QueueStore queueStore;
    public final SongIdSource pinnedStore;

    public QueueOperations() {
        AppDatabase database = App.getDatabase();
        // Holds the DAO of the playlists' songs.
        this.playlistStore = database.playlistSongDao();
        // Holds the DAO of the playlists themselves.
        this.queueStore = database.playlistDao();
        this.pinnedStore = database.pinnedPlaylistDao();
    }

    /** Caches the playlist, in place of a cached one with its id. */
    public void insert(Playlist playlist) {
        // Queued. It returns before the row is written.
        DatabaseTasks.executor.execute(new ResultDelivery(queueStore, playlist, 18));
    }

    /** Caches the playlists, each in place of a cached one with its id (TaskRunnable's default kind). */
    public void cache(List<Playlist> playlists) {
        // All the playlists go in one queued task.
        DatabaseTasks.executor.execute(new TaskRunnable(this, playlists, 29));
    }

    /** Gives the cached playlist its new name. */
    public void rename(String playlistId, String name) {
        DatabaseTasks.executor.execute(new DispatchRunnable(this, playlistId, name, 13));
    }

    /** Caches the songs of a cached playlist, in place of those cached before. */
    public void cacheSongs(String playlistId, List<Child> songs) {
        // Queued. The old songs are replaced only when the task runs.
        DatabaseTasks.executor.execute(new DispatchRunnable(this, songs, playlistId, 12));
    }

    /** The cached songs of the playlist; a playlist with none cached gives no value. */
    public LiveData<List<Child>> getSongs(String playlistId) {
        MutableLiveData<List<Child>> songs = new MutableLiveData<>();
        // The songs are read on the executor and posted into the LiveData returned below.
        DatabaseTasks.executor.execute(new DispatchRunnable(this, playlistId, songs, 11));
        return songs;
    }

    /** The cached playlists, loaded again after each change. */
    public LiveData<List<Playlist>> getLivePlaylists() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM playlist", 0);
        // The query runs again whenever the playlist table changes.
        return DatabaseTasks.observe((AppDatabase) queueStore.database, "playlist", new PlaylistQuery(queueStore, query, 0));
    }

    public void pin(String playlistId) {
        // Queued. It returns before the row changes.
        DatabaseTasks.executor.execute(() -> DatabaseTasks.update((AppDatabase) pinnedStore.database, pinnedStore.pinStatement, playlistId));
    }

    public void unpin(String playlistId) {
        // Queued. It returns before the row changes.
        DatabaseTasks.executor.execute(() -> DatabaseTasks.update((AppDatabase) pinnedStore.database, pinnedStore.unpinStatement, playlistId));
    }

    /** The pinned playlists' ids, loaded again after each change. */
    public LiveData<List<SongIdItem>> getLivePinned() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pinned_playlist", 0);
        // The query runs again whenever pinned_playlist changes.
        return DatabaseTasks.observe((AppDatabase) pinnedStore.database, "pinned_playlist", new QueryResultLoader(pinnedStore, query, 2));
    }

    /** Forgets the cached playlists and their songs. */
    public void deleteAll() {
        // Both deletes run in one task: the songs first, then the playlists. They are two separate
        // updates, not one transaction. Pinned playlists are left untouched.
        DatabaseTasks.executor.execute(() -> {
            DatabaseTasks.update((AppDatabase) playlistStore.database, playlistStore.deleteAllStatement);
            DatabaseTasks.update((AppDatabase) queueStore.database, queueStore.deleteAllStatement);
        });
    }
}
