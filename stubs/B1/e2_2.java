// Compile-only stand-in for media3's PlayerInfo (a library internal); no job runs through it.
package B1;

public class e2_2 {
    public static e2_2 DEFAULT;

    public e2_2 copyWithTimeline(i2_2 timeline) {
        return null;
    }
}
