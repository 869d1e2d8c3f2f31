// Compile-only stand-in for media3's NetworkTypeObserver.Api31.DisplayInfoCallback (a library internal); no job runs through it.
package base;

import android.telephony.TelephonyCallback;

public class DisplayInfoCallback extends TelephonyCallback {
    public DisplayInfoCallback(NetworkTypeMonitor monitor) {
    }
}
