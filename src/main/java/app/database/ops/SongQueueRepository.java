package app.database.ops;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.database.insert.QueryResultLoader;
import app.database.insert.QueueRepository;
import app.tasks.ResultDelivery;

import com.branelia.tempo.App;
import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.model.Queue;
import com.branelia.tempo.subsonic.models.Child;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import repository.DatabaseTasks;

/** The stored play queue: its DAO, and the database thread that runs its writes and reads in order. */
public class SongQueueRepository {
    /**
     * The executor shared with DatabaseTasks, not one of this class's own.
     */
    public static final ExecutorService executor = DatabaseTasks.executor;

    public final QueueRepository queueRepository;

    public SongQueueRepository() {
        this.queueRepository = App.getDatabase().queueDao();
    }

    /**
     * Puts the songs into the stored queue from index on, leaving out those already in it, and
     * renumbers the queue; with reset the songs replace the queue (index is then 0).
     */
    public void insertAll(List<Child> songs, boolean reset, int index) {
        executor.execute(new QueueInsertTask(this, reset, songs, index));
    }

    /** Marks the song as the one played last (its last_play is now; BackgroundTask kind 0). */
    public void setLastPlay(String id) {
        executor.execute(new BackgroundTask(this, id, 0));
    }

    /**
     * Keeps where the song was when its playing changed (QueueDao 15), which a restored queue starts
     * from; the server keeps the stored queue too, from there (the play queue client's savePlayQueue).
     */
    public void setPlayingChanged(String id, long position) {
        executor.execute(() -> {
            // The position is saved locally before the server is told, so the stored queue keeps
            // it whatever the server save does.
            DatabaseTasks.update((AppDatabase) queueRepository.container, queueRepository.metadata, String.valueOf(position), id);
            // The whole stored queue goes to the server, not only this song.
            List<String> ids = ((List<Queue>) queueRepository.loadQueue()).stream().map(Queue::getId).collect(Collectors.toList());
            // A song no longer in the stored queue is not sent, so the server never gets a current
            // song outside the list.
            if (ids.contains(id)) {
                App.getSubsonicClient(false).getPlayQueueClient().savePlayQueue(ids, id, position);
            }
        });
    }

    /** The stored queue's songs in track order. */
    public List<Child> getMedia() {
        // Waits for the database result; ControllerHost calls this from its own thread.
        List<Queue> queue = (List<Queue>) DatabaseTasks.await(new ResultDelivery(queueRepository, 20)).extra;
        return (List<Child>) queue.stream().map(new ItemMapper(1)).collect(Collectors.toList());
    }

    /** The stored queue in track order, loaded again after each change. */
    public LiveData<List<Child>> getLiveQueue() {
        // acquire takes 0 bindings because the query has no arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM queue ORDER BY track_order ASC", 0);
        // Observed on the queue table, so any write to it loads the list again.
        return DatabaseTasks.observe((AppDatabase) queueRepository.container, "queue", new QueryResultLoader(queueRepository, query, 3));
    }

    /** The place in the queue of the song played last, or 0 when none was played. */
    public int getLastPlayedIndex() {
        Queue last = getLastPlayed();
        // The 0 for no song played cannot be told apart from a song whose track order is 0.
        return last == null ? 0 : last.getTrackOrder();
    }

    /** Where the song played last was when its playing changed, or 0 when none was played. */
    public long getLastPlayedPosition() {
        Queue last = getLastPlayed();
        // The 0 for no song played also matches a song stopped at its start.
        return last == null ? 0 : last.getPlayingChanged();
    }

    private Queue getLastPlayed() {
        // Null when no song was played; both callers check for it.
        return (Queue) DatabaseTasks.await(new ResultDelivery(queueRepository, 19)).extra;
    }
}
