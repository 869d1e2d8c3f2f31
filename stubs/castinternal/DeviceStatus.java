// Compile-only stand-in for play-services-cast's internal DeviceStatus (a library internal); no job runs through it.
package castinternal;

import castclient.DeviceInfo;

import com.google.android.gms.cast.ApplicationMetadata;

public class DeviceStatus {
    public ApplicationMetadata applicationMetadata;
    public double volume;
    public boolean muted;
    public double volumeStepInterval;
    public int activeInput;
    public int standby;
    public DeviceInfo deviceInfo;
}
