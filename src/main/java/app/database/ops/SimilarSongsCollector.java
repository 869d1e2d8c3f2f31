package app.database.ops;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.tempo.core.DynamicHolder;

import com.branelia.tempo.App;
import com.branelia.tempo.subsonic.models.Child;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import params.RequestParams;

import repository.SongsListener;

import service.BrowsingService;

/** Collects the songs of an instant mix without duplicates, publishing the list as it grows. */
public class SimilarSongsCollector implements SongsListener {
    /** The collected songs. */
    public final List h = new ArrayList();
    /** The ids already collected. */
    public final HashSet g_2;
    /** Where the collected list is posted. */
    public final MutableLiveData i;

    private final PlaybackHelper helper;
    private final int count;
    private final String id;
    private boolean similarAsked;

    public SimilarSongsCollector(PlaybackHelper helper, MutableLiveData i, HashSet g_2, int count, String id) {
        this.helper = helper;
        this.i = i;
        this.g_2 = g_2;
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
            if (g_2.add(song.getId())) {
                h.add(song);
            }
        }
        i.postValue(h);
        if (h.size() < count && !similarAsked) {
            similarAsked = true;
            Z5.c_2 browsingClient = App.getSubsonicClient(false).getBrowsingClient();
            Log.d("BrowsingClient", "getSimilarSongs()");
            ((BrowsingService) browsingClient.h).getSimilarSongs(((RequestParams) browsingClient.g_2).getParams(), id, count).enqueue(new DynamicHolder(helper, count, this, 6));
        }
    }
}
