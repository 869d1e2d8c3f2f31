// Compile-only stand-in for datatransport's TransportContext with its hidden backend name (a library internal); no job runs through it.
package transport;

public class TransportContext {
    public String backendName;
}
