/*
 * Stars and unstars songs through the app's AnnotationClient and checks each result against the
 * server's getStarred2 list, counting the callbacks as they arrive. It then saves an address with
 * a wrong path and expects onError. finally unstars both songs so the shared server is left as it
 * was.
 */
package com.branelia.tempo.server;

import static com.branelia.tempo.server.SubsonicServer.call;
import static com.branelia.tempo.server.SubsonicServer.songId;
import static com.branelia.tempo.server.SubsonicServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.network.AnnotationClient;

import com.branelia.tempo.App;
import com.branelia.tempo.interfaces.StarCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starring and unstarring songs on the server. */
@RunWith(RobolectricTestRunner.class)
public class StarTest {
    /**
     * Atomic counters let the callbacks and the waitFor polls share the counts without locking.
     */
    private final AtomicInteger successes = new AtomicInteger();
    private final AtomicInteger errors = new AtomicInteger();
    private final StarCallback answers = new StarCallback() {
        @Override
        public void onSuccess() {
            successes.incrementAndGet();
        }

        @Override
        public void onError() {
            errors.incrementAndGet();
        }
    };

    @Test
    public void starAndUnstarReachTheServerAndAWrongServerPathCallsOnError() throws Exception {
        AnnotationClient client = SubsonicServer.login(true).getAnnotationClient();
        try {
            starAndUnstar(client);
        } finally {
            // The other tests share the server.
            call("unstar", "id", songId("Shore"));
            call("unstar", "id", songId("Harbour"));
        }
    }

    private void starAndUnstar(AnnotationClient client) throws Exception {
        String shore = songId("Shore");
        client.star(shore, answers);
        client.star(songId("Harbour"), answers);
        // Two stars give two successes, and the unstar below brings the count to three.
        waitFor(() -> successes.get() == 2);
        assertTrue(starred().contains("Shore"));
        assertTrue(starred().contains("Harbour"));

        client.unstar(shore, answers);
        waitFor(() -> successes.get() == 3);
        assertFalse(starred().contains("Shore"));
        assertTrue(starred().contains("Harbour"));

        // A server address with a wrong path: the server answers 404.
        SubsonicServer.save(SubsonicServer.address() + "/nowhere", SubsonicServer.PASSWORD, true);
        App.getSubsonicClient(true).getAnnotationClient().star(shore, answers);
        waitFor(() -> errors.get() == 1);
        // The 404 goes only to onError, so the number of successes stays at three.
        assertEquals(3, successes.get());
        assertFalse(starred().contains("Shore"));
    }

    /** The titles of the songs starred on the server. */
    private static List<String> starred() throws Exception {
        // optJSONArray returns null when there is no song key, and the loop's null check treats
        // that as an empty list.
        JSONArray songs = call("getStarred2").getJSONObject("starred2").optJSONArray("song");
        List<String> titles = new ArrayList<>();
        for (int i = 0; songs != null && i < songs.length(); i++) {
            titles.add(songs.getJSONObject(i).getString("title"));
        }
        return titles;
    }
}
