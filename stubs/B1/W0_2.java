// Compile-only stand-in for media3-session's MediaSessionImpl (a library internal); no job runs through it.
package B1;

public class W0_2 {
    public android.os.Handler l;
}
