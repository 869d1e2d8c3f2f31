// Compile-only stand-in for play-services-cast-framework's CastSeekBar with its hidden members (a library internal); no job runs through it.
package castmedia;

public class CastSeekBar {
    public static int o;
    public Object f;

    public int getProgress() {
        return 0;
    }
}
