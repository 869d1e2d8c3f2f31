// Compile-only stand-in for datatransport's AutoValue_EventInternal (a library internal); no job runs through it.
package events;

import java.util.HashMap;

public class EncodedEvent {
    public EncodedEvent(String transportName, Integer code, EventPayload encodedPayload, Long eventMillis, Long uptimeMillis, HashMap autoMetadata) {
    }
}
