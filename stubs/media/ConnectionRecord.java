// Compile-only stand-in for androidx.media's MediaBrowserServiceCompat.ConnectionRecord (a library internal); no job runs through it.
package media;

import android.os.IBinder;

public class ConnectionRecord implements IBinder.DeathRecipient {
    public void binderDied() {
    }
}
