// Compile-only stand-in for play-services-cast-framework's CastSeekBar hidden members (its seek-bar state f, the static o); no job runs through it.
package standin.com.google.android.gms.cast.framework.media.widget;

public class CastSeekBar {
    public static int o;
    public Object f;

    public int getProgress() {
        return 0;
    }
}
