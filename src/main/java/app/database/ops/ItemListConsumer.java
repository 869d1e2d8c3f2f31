package app.database.ops;

import com.branelia.tempo.model.SessionMediaItem;

import java.util.ArrayList;
import java.util.function.Consumer;

import media.DatabaseLoadTask;

/** Adds each session item that a DatabaseLoadTask loaded (kind 0) to the task's list, as a MediaItem. */
public final class ItemListConsumer implements Consumer {
    private final DatabaseLoadTask task;

    /** kind 0 is the only kind there is. */
    public ItemListConsumer(DatabaseLoadTask task, int kind) {
        this.task = task;
    }

    /**
     * task.result must already be an ArrayList and each item a SessionMediaItem, or the casts
     * throw.
     */
    @Override
    public void accept(Object item) {
        ((ArrayList) task.result).add(((SessionMediaItem) item).getMediaItem());
    }
}
