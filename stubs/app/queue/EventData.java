// Compile-only stand-in for media3-exoplayer-hls's HlsSampleStreamWrapper as passed back to its callback (a library internal); no job runs through it.
package app.queue;

public class EventData {
}
