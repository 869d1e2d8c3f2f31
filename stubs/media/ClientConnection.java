// Compile-only stand-in for androidx.media's MediaBrowserServiceCompat.ConnectionRecord (a library internal); no job runs through it.
package media;

import java.util.HashMap;

public class ClientConnection {
    public ControllerId controllerId;
    public HashMap subscriptions;
}
