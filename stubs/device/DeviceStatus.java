// Compile-only stand-in for play-services-cast's internal device status parcelable (a library internal); no job runs through it.
package device;

import playback.ReceiverDetail;
import com.google.android.gms.cast.ApplicationMetadata;

public class DeviceStatus {
    public double level;
    public boolean flag;
    public int primaryState;
    public ApplicationMetadata metadata;
    public int secondaryState;
    public ReceiverDetail detail;
    public double interval;
}
