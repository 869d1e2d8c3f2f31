// Compile-only stand-in for play-services-cast's SessionState with its hidden constructor (a library internal); no job runs through it.
package castmedia;

import org.json.JSONObject;

public class SessionStatus {
    public SessionStatus(SessionRequest loadRequestData, JSONObject customData) {
    }
}
