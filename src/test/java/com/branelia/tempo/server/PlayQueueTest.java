package com.branelia.tempo.server;

import static com.branelia.tempo.server.SubsonicServer.call;
import static com.branelia.tempo.server.SubsonicServer.songId;
import static com.branelia.tempo.server.SubsonicServer.waitFor;
import static org.junit.Assert.assertEquals;

import app.network.PlayQueueClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** J18: the play queue saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class PlayQueueTest {
    @Test
    public void savedQueueIsWhatTheServerHoldsAndAnUnknownSongLeavesIt() throws Exception {
        PlayQueueClient client = SubsonicServer.login(true).getPlayQueueClient();
        List<String> ids = Arrays.asList(songId("Morning"), songId("Breeze"), songId("Granite"));
        client.savePlayQueue(ids, ids.get(1), 61000);
        waitFor(() -> ShadowLog.getLogsForTag("QueueRepository").size() == 1);

        JSONObject queue = call("getPlayQueue").getJSONObject("playQueue");
        assertEquals(ids, entries(queue));
        assertEquals(ids.get(1), queue.getString("current"));
        assertEquals(61000, queue.getLong("position"));

        // The server refuses an unknown song and keeps the queue it has.
        client.savePlayQueue(Collections.singletonList("no-such-song"), "no-such-song", 0);
        waitFor(() -> ShadowLog.getLogsForTag("QueueRepository").size() == 2);
        assertEquals(ids, entries(call("getPlayQueue").getJSONObject("playQueue")));
    }

    private static List<String> entries(JSONObject queue) throws Exception {
        JSONArray entries = queue.getJSONArray("entry");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            ids.add(entries.getJSONObject(i).getString("id"));
        }
        return ids;
    }
}
