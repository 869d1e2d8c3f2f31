/*
 * Inserts songs into the persisted play queue at a given position, either into the saved queue or
 * into a new empty one, then renumbers the queue and writes it back.
 */
package app.database.ops;

import com.branelia.tempo.model.Queue;
import com.branelia.tempo.subsonic.models.Child;

import app.database.insert.QueueRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class QueueInsertTask implements Runnable {
    public final SongQueueRepository songQueueRepository;
    public final boolean replaceQueue;
    public final List songs;
    public final int startIndex;

    public QueueInsertTask(SongQueueRepository songQueueRepository, boolean replaceQueue, List songs, int startIndex) {
        this.songQueueRepository = songQueueRepository;
        this.replaceQueue = replaceQueue;
        this.songs = songs;
        this.startIndex = startIndex;
    }

    @Override
    public final void run() {
        SongQueueRepository songQueueRepository = this.songQueueRepository;
        ArrayList queueItems = new ArrayList();
        boolean replace = this.replaceQueue;
        QueueRepository repository = songQueueRepository.queueRepository;
        // With replaceQueue true the list starts empty, so startIndex must be 0.
        if (!replace) {
            queueItems = repository.loadQueue();
        }
        // Keeps only the songs that NotInQueueFilter accepts against the current items.
        List newSongs = (List) this.songs.stream().filter(new NotInQueueFilter(songQueueRepository, queueItems, 0)).collect(Collectors.toList());
        for (int i = 0; i < newSongs.size(); i++) {
            Queue queue = new Queue((Child) newSongs.get(i));
            // With 4 saved items, startIndex 2 and two songs, the songs take slots 2 and 3 and the
            // old items shift to 4 and 5. A startIndex beyond the list size throws
            // IndexOutOfBoundsException.
            queueItems.add(this.startIndex + i, queue);
        }
        // Rewrites track order as 0 to n-1, so the stored order matches the list position.
        for (int i = 0; i < queueItems.size(); i++) {
            ((Queue) queueItems.get(i)).setTrackOrder(i);
        }
        repository.replaceQueue(queueItems);
    }

}
