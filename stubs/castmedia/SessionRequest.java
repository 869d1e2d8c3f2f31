// Compile-only stand-in for play-services-cast's MediaLoadRequestData with its hidden constructor (a library internal); no job runs through it.
package castmedia;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueData;

import org.json.JSONObject;

public class SessionRequest {
    public SessionRequest(MediaInfo mediaInfo, MediaQueueData queueData, Boolean autoplay, long currentTime, double playbackRate, long[] activeTrackIds, JSONObject customData, String credentials, String credentialsType, String atvCredentials, String atvCredentialsType, long requestId) {
    }
}
