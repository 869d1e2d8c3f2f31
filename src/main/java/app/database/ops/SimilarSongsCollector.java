package app.database.ops;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.network.BrowsingClient;
import app.tempo.core.DynamicHolder;

import com.branelia.tempo.App;
import com.branelia.tempo.subsonic.models.Child;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import repository.SongsListener;

/** Collects the songs of an instant mix without duplicates, publishing the list as it grows. */
public class SimilarSongsCollector implements SongsListener {
    /** The collected songs. */
    public final List collected = new ArrayList();
    /** The ids already collected. */
    public final HashSet seenIds;
    /** Where the collected list is posted. */
    public final MutableLiveData liveData;

    private final PlaybackHelper helper;
    private final int count;
    private final String id;
    private boolean similarAsked;

    public SimilarSongsCollector(PlaybackHelper helper, MutableLiveData liveData, HashSet seenIds, int count, String id) {
        this.helper = helper;
        this.liveData = liveData;
        this.seenIds = seenIds;
        this.count = count;
        this.id = id;
    }

    /**
     * Adds the songs not seen yet and posts the list. While fewer than count are collected, the
     * songs similar to id are asked for, once; their callback adds to this collector directly.
     */
    @Override
    public void onSongsLoaded(List songs) {
        for (Object item : songs) {
            Child song = (Child) item;
            // HashSet.add returns false for an id already seen, so repeats are dropped both within
            // one list and across calls.
            if (seenIds.add(song.getId())) {
                collected.add(song);
            }
        }
        // The same list object is posted every time, even when nothing new was added.
        liveData.postValue(collected);
        // similarAsked allows one similar-songs request per collector, even if its answer still
        // leaves fewer than count.
        if (collected.size() < count && !similarAsked) {
            similarAsked = true;
            BrowsingClient browsingClient = App.getSubsonicClient(false).getBrowsingClient();
            Log.d("BrowsingClient", "getSimilarSongs()");
            // The request asks for count songs, not for the number still missing.
            browsingClient.service.getSimilarSongs(browsingClient.session.getParams(), id, count).enqueue(new DynamicHolder(helper, count, this, 6));
        }
    }
}
