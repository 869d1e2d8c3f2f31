// Compile-only stand-in for an unidentified media3 queued event (a library internal); no job runs through it.
package event;

public class QueuedEvent {
}
