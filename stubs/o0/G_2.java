// Compile-only stand-in for media3's MediaItem (a library internal); no job runs through it.
package o0;

public class G_2 {
    public String a;
    public B_2 b;
    public Metadata d;

    /** Stands for media3's MediaMetadata (field a = title). */
    public static class Metadata {
        public CharSequence a;
    }
}
