// Compile-only stand-in for datatransport's TransportBackend (a library internal); no job runs through it.
package backend;

public interface TransportBackend {
}
