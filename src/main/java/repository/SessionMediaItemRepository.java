package repository;

import androidx.media3.common.MediaItem;

import app.database.insert.SessionMediaRepository;
import app.tasks.ResultDelivery;

import com.branelia.tempo.App;
import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.model.SessionMediaItem;

import java.util.ArrayList;
import java.util.List;

import media.DatabaseLoadTask;

/**
 * The media items shown to car and other browser clients, kept to be played when picked (table
 * session_media_item): the DAO, and the calls the app makes.
 */
public class SessionMediaItemRepository {
    public final SessionMediaRepository dao;

    public SessionMediaItemRepository() {
        this.dao = App.getDatabase().sessionMediaItemDao();
    }

    public void insertAll(List<SessionMediaItem> items) {
        // Copied before queuing, so later changes to the caller's list do not reach the insert.
        DatabaseTasks.executor.execute(new ResultDelivery(dao, new ArrayList<>(items), 13));
    }

    /** The item with the id, or null. */
    public SessionMediaItem getSessionMediaItem(String id) {
        // Blocks the calling thread until the read ends.
        return (SessionMediaItem) DatabaseTasks.await(new DatabaseLoadTask(dao, id, 5)).result;
    }

    /** The media items of the items kept at the time. */
    public List<MediaItem> getMediaItems(long timestamp) {
        // Blocks the calling thread until the read ends.
        return (List<MediaItem>) DatabaseTasks.await(new DatabaseLoadTask(dao, timestamp)).result;
    }

    public void deleteAll() {
        // Queued. Every kept item is removed.
        DatabaseTasks.executor.execute(() -> DatabaseTasks.update((AppDatabase) dao.database, dao.deleteAllStatement));
    }
}
