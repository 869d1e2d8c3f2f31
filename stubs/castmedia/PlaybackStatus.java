// Compile-only stand-in for play-services-cast's MediaStatus with its hidden fields (a library internal); no job runs through it.
package castmedia;

import org.json.JSONObject;

public class PlaybackStatus {
    public QueueData queueData;
    public double playbackRate;
    public long[] activeTrackIds;
    public JSONObject customData;
}
