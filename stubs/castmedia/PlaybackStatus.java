// Compile-only stand-in for play-services-cast's MediaStatus with its hidden fields (a library internal); no job runs through it.
package castmedia;

import com.google.android.gms.cast.MediaQueueData;

import org.json.JSONObject;

public class PlaybackStatus {
    public MediaQueueData queueData;
    public double playbackRate;
    public long[] activeTrackIds;
    public JSONObject customData;
}
