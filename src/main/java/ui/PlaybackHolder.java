package ui;

import android.content.ComponentName;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import app.database.ops.PlaybackHelper;
import app.dispatch.DispatchRunnable;
import app.media.PlaybackFlags;

import com.branelia.tempo.App;
import com.branelia.tempo.service.MediaService;
import com.branelia.tempo.subsonic.models.Child;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * A screen's connection to the playback service, through which it starts what a tap chose: a list
 * of songs from one of them, or songs that load later (an album, an instant mix), which start once,
 * from the first, when they come (app/dispatch/DispatchRunnable kind 19).
 */
public class PlaybackHolder {
    // The most songs an instant mix holds.
    private static final int MIX_SIZE = 50;

    public final ListenableFuture<MediaBrowser> browserFuture;

    public PlaybackHolder(Context context) {
        SessionToken token = new SessionToken(context, new ComponentName(context, MediaService.class));
        // Connects in the background. The future completes once the service accepts the session.
        browserFuture = new MediaBrowser.Builder(context, token).buildAsync();
    }

    /** Plays the songs from the one at position. */
    public void play(List<Child> songs, int position) {
        PlaybackFlags.startQueue(browserFuture, songs, position);
    }

    /** Plays the album's songs (PlaybackHelper kind 1) or the song's instant mix (kind 0) once they load. */
    public void playLoaded(LifecycleOwner owner, String id, int kind, int count) {
        LiveData<List<Child>> songs = new PlaybackHelper(App.getSubsonicClient(false).getBrowsingClient(), null).getSimilarSongsLiveData(id, kind, count);
        // A one-cell array, so the observer and DispatchRunnable share the flag. Later emissions
        // then don't start the queue again.
        boolean[] started = new boolean[1];
        songs.observe(owner, loaded -> {
            // An empty load starts nothing, and the observer keeps waiting.
            if (!loaded.isEmpty()) {
                new DispatchRunnable(this, started, loaded, 19).run();
            }
        });
    }

    /** Plays the song's instant mix. */
    public void playMix(LifecycleOwner owner, Child track) {
        playLoaded(owner, track.getId(), 0, MIX_SIZE);
    }

    public void release() {
        // Releases the controller once connected, or cancels the connection still pending.
        MediaController.releaseFuture(browserFuture);
    }
}
