// Compile-only stand-in for media3's QueueTimeline (a library internal); no job runs through it.
package B1;

public class i2_2 {
    public static i2_2 DEFAULT;
}
