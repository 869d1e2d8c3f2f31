// Compile-only stand-in for datatransport's EventInternal (a library internal); no job runs through it.
package transport;

public class EncodedEvent {
}
