// Compile-only stand-in for androidx.media's MediaBrowserServiceCompat, the service itself (a library internal); no job runs through it.
package media;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class ClientConnectionRegistry extends Service {
    public ClientConnection currentConnection;
    public ClientConnection root;

    public void load(String parentId, ResultCallback result, Bundle options) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
