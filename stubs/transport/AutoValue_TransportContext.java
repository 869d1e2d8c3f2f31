// Compile-only stand-in for datatransport's AutoValue_TransportContext (a library internal); no job runs through it.
package transport;

import com.google.android.datatransport.Priority;

public class AutoValue_TransportContext {
    public AutoValue_TransportContext(String backendName, byte[] extras, Priority priority) {}
}
