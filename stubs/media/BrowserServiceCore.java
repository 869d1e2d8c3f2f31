// Compile-only stand-in for media3-session's legacy copy of MediaBrowserServiceCompat (androidx.media3.session.legacy), the service with its hidden members (a library internal); no job runs through it.
package media;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import app.database.insert.ConnectionDispatcher;

import collection.IndexedMap;

public class BrowserServiceCore extends Service {
    public IndexedMap connections;
    public ConnectionDispatcher impl;
    public Handler handler;
    public ConnectionRecord curConnection;
    public ConnectionRecord connectionFromFwk;

    public void onUnsubscribe(String id) {
    }

    public void onLoadItem(String itemId, ItemResult result) {
    }

    public void onLoadChildren(String parentId, ResultCallback result, Bundle options) {
    }

    /**
     * Null here; the library returns its browser-service binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
