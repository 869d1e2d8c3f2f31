// Compile-only stand-in for play-services-cast-framework's RemoteMediaClient with its hidden members (a library internal); no job runs through it.
package castclient;

import castmedia.PlaybackStatus;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.internal.Logger;

import tasks.ResultSource;

public class MediaClient {
    public static Logger logger;
    public ResultSource sessionState;

    public boolean isActive() {
        return false;
    }

    public boolean hasSession() {
        return false;
    }

    public MediaInfo getMediaInfo() {
        return null;
    }

    public PlaybackStatus getStatus() {
        return null;
    }

    public long getPosition() {
        return 0;
    }
}
