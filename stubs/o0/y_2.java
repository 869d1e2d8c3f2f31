// Compile-only stand-in for media3's MediaItem.DrmConfiguration (a library internal); no job runs through it.
package o0;

public class y_2 {
    public y_2(x_2 builder) {
    }

    public x_2 a() {
        return null;
    }
}
