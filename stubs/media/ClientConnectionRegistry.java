// Compile-only stand-in for androidx.media's MediaBrowserServiceCompat, the service with its hidden members (a library internal); no job runs through it.
package media;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import collection.IndexedMap;

public class ClientConnectionRegistry extends Service {
    public IndexedMap clients;
    public ConnectionRecord currentConnection;
    public ConnectionRecord root;

    public void notifyChanged(String id) {
    }

    public void loadItem(String itemId, ItemResult result) {
    }

    public void load(String parentId, ResultCallback result, Bundle options) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
