// Compile-only stand-in for play-services-cast's CastClient (zzbt, a library internal); no job runs through it.
package castapi;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.internal.Logger;

import java.util.HashMap;

public class CastClient {
    public static final Logger LOGGER = null;
    public HashMap namespaceHandlers;
    public CastDevice castDevice;
    public Object q;
    public Object n;

    public void g() {}

    public void i(int statusCode) {}
}
