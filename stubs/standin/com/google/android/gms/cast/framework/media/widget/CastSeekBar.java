// Compile-only stand-in for play-services-cast-framework's CastSeekBar hidden members (its seek-bar state f); no job runs through it.
package standin.com.google.android.gms.cast.framework.media.widget;

public class CastSeekBar {
    public Object f;

    public int getProgress() {
        return 0;
    }
}
