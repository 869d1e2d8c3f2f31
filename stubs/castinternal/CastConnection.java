// Compile-only stand-in for play-services-cast's internal CastClientImpl (a library internal); no job runs through it.
package castinternal;

import castclient.CastChannelLogger;
import castclient.DeviceInfo;
import castclient.DeviceVolumeState;

public class CastConnection {
    public static final CastSessionClient.Logger LOGGER = null;
    public DeviceVolumeState volumeState;
    public double volume;
    public boolean muted;
    public int activeInput;
    public int standby;
    public DeviceInfo deviceInfo;
    public String appName;
    public boolean firstDeviceStatusUpdate;
    public boolean firstApplicationStatusUpdate;
    public CastChannelLogger.Listener listener;
}
