// Compile-only stand-in for media3's MediaItem.LocalConfiguration (a library internal); no job runs through it.
package o0;

public class B_2 {
    public android.net.Uri a;
    public String b;
    public y_2 c;
}
