// Compile-only stand-in for media3-hls' DefaultHlsPlaylistTracker.MediaPlaylistBundle (a library internal); no job runs through it.
package tracker;

import android.net.Uri;

public class PlaylistBundle {
    public boolean loadPending;

    public void refresh(boolean allowDeltaUpdates) {
    }

    public void load(Uri playlistRequestUri) {
    }
}
