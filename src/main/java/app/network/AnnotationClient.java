package app.network;

import android.util.Log;

import app.database.ops.StarResponseCallback;

import com.branelia.tempo.interfaces.StarCallback;

/** The app's annotation client: stars and unstars songs of a login. */
public class AnnotationClient {
    private final SubsonicSession session;
    private final AnnotationService service;

    /**
     * SubsonicSession builds one per session, on first use.
     */
    public AnnotationClient(SubsonicSession session) {
        this.session = session;
        this.service = new SubsonicRetrofit(session).retrofit.create(AnnotationService.class);
    }

    /** The callback hears onSuccess once the server answered, onError when the call failed. */
    public void star(String id, StarCallback callback) {
        Log.d("AnnotationClient", "star()");
        // The params are rebuilt from the session for every call.
        service.star(session.getParams(), id).enqueue(new StarResponseCallback(callback, 0));
    }

    /**
     * Reports through StarResponseCallback as star does.
     */
    public void unstar(String id, StarCallback callback) {
        Log.d("AnnotationClient", "unstar()");
        service.unstar(session.getParams(), id).enqueue(new StarResponseCallback(callback, 1));
    }
}
