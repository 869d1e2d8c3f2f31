// Compile-only stand-in for datatransport's AutoValue_EventInternal (a library internal); no job runs through it.
package events;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.HashMap;

public class EncodedEvent {
    public EncodedEvent(String transportName, Integer code, EncodedPayload encodedPayload, Long eventMillis, Long uptimeMillis, HashMap autoMetadata) {
    }
}
