package app.network;

import android.util.Log;

import app.ui.shape.DateConverter;

import java.util.List;

/** The app's play queue client: keeps the play queue of a login on the server. */
public class PlayQueueClient {
    // DateConverter mode 27 is the callback that logs whether the save went through.
    private static final int SAVE_CALLBACK = 27;

    private final SubsonicSession session;
    private final PlayQueueService service;

    public PlayQueueClient(SubsonicSession session) {
        // SubsonicSession builds one per session, on first use.
        this.session = session;
        this.service = new SubsonicRetrofit(session).retrofit.create(PlayQueueService.class);
    }

    /** The songs by id, the one playing and its position in milliseconds. */
    public void savePlayQueue(List<String> ids, String current, long position) {
        Log.d("PlayQueueClient", "savePlayQueue()");
        // Nothing comes back to the caller; only the enqueued callback learns how the save went.
        service.savePlayQueue(session.getParams(), ids, current, position).enqueue(new DateConverter(SAVE_CALLBACK));
    }
}
