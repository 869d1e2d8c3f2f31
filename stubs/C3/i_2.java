// Compile-only stand-in for datatransport's AutoValue_TransportContext (a library internal); no job runs through it.
package C3;

import com.google.android.datatransport.Priority;

public class i_2 {
    public i_2(String backendName, byte[] extras, Priority priority) {}
}
