// Compile-only stand-in for datatransport's EncodedPayload (a library internal); no job runs through it.
package events;

public class EventPayload {
}
