// Compile-only stand-in for media3's SystemHandlerWrapper (a library internal); no job runs through it.
package r0;

import android.os.Handler;

public class x_2 {
    public Handler a;

    public boolean d(Runnable runnable) {
        return false;
    }
}
