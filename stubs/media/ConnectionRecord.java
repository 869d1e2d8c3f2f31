// Compile-only stand-in for media3-session's legacy MediaBrowserServiceCompat.ConnectionRecord (androidx.media3.session.legacy, a library internal); no job runs through it.
package media;

import android.os.IBinder;

import java.util.HashMap;

public class ConnectionRecord implements IBinder.DeathRecipient {
    public ControllerId controllerId;
    public HashMap subscriptions;

    public void binderDied() {
    }
}
