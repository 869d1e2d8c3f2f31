package app.database.ops;

import com.branelia.tempo.subsonic.models.Child;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/** Kind 0: keeps a song only when the queue doesn't hold it yet (QueueInsertTask's filter). */
public final class NotInQueueFilter implements Predicate<Object> {
    public final List queue;

    public NotInQueueFilter(SongQueueRepository repository, List queue, int kind) {
        this.queue = queue;
    }

    @Override
    public boolean test(Object song) {
        // A queue item or song that is not a Child throws ClassCastException.
        String id = ((Child) song).getId();
        // Songs are compared by id, not by object, so a song fetched again still counts as queued.
        for (Object item : queue) {
            if (Objects.equals(((Child) item).getId(), id)) {
                return false;
            }
        }
        return true;
    }
}
