// Compile-only stand-in for androidx.media's MediaBrowserServiceCompat.ConnectionRecord (a library internal); no job runs through it.
package media;

import android.os.IBinder;

import java.util.HashMap;

public class ConnectionRecord implements IBinder.DeathRecipient {
    public ControllerId controllerId;
    public HashMap subscriptions;

    public void binderDied() {
    }
}
