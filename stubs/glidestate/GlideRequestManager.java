// Compile-only stand-in for Glide's HardwareConfigState (a library internal); no job runs through it.
package glidestate;

import java.util.concurrent.atomic.AtomicBoolean;

public class GlideRequestManager {
    public AtomicBoolean pending;

    /**
     * Null here; the library returns its single shared instance.
     */
    public static GlideRequestManager getInstance() {
        return null;
    }
}
