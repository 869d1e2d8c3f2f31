// Compile-only stand-in for play-services-cast's internal CastClientImpl (a library internal); no job runs through it.
package castinternal;

import com.google.android.gms.cast.internal.Logger;

import java.util.HashMap;

public class CastSessionClient {
    public static final Logger LOGGER = null;
    public HashMap namespaceHandlers;
}
