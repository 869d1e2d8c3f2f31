// Compile-only stand-in for play-services-cast's internal CastClientImpl (a library internal); no job runs through it.
package castinternal;

import castclient.DeviceInfo;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.internal.GmsClientBase;

import java.util.HashMap;

/**
 * Holds Cast client status fields only; its logger is null here, unlike the library's non-null
 * logger.
 */
public class CastConnection extends GmsClientBase {
    public static final Logger LOGGER = null;
    public ApplicationMetadata applicationMetadata;
    public double volume;
    public boolean muted;
    public int activeInput;
    public int standby;
    public DeviceInfo deviceInfo;
    public String appName;
    public boolean firstDeviceStatusUpdate;
    public boolean firstApplicationStatusUpdate;
    public Cast.Listener listener;
    public HashMap namespaceHandlers;
}
