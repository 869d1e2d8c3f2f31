// Compile-only stand-in for media3's ExoPlayerImpl with its hidden members (a library internal); no job runs through it.
package x0;

import android.content.Context;

public class w_2 {
    public Context e;
    public M0.t_2 E;
}
