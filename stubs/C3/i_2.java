// Compile-only stand-in for datatransport's AutoValue_TransportContext (a library internal); no job runs through it.
package C3;

public class i_2 {
    public i_2(String backendName, byte[] extras, z3.c_2 priority) {}
}
