// Compile-only stand-in for play-services-cast's MediaQueueData (a library internal); no job runs through it.
package castmedia;

public class QueueData {
}
