// Compile-only stand-in for play-services-cast's CastClient implementation zzbt (a library internal); no job runs through it.
package castclient;

import castinternal.CastSessionClient;

public class CastChannelLogger {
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
    public Listener listener;

    public static class Listener {
        public void onVolumeStateChanged(DeviceVolumeState state) {
        }

        public void onVolumeChanged() {
        }

        public void onActiveInputChanged(int activeInput) {
        }

        public void onStandbyChanged(int standby) {
        }

        public void onApplicationChanged() {
        }
    }
}
