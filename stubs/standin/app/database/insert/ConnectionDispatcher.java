// Compile-only stand-in for app.database.insert.ConnectionDispatcher as media.ActionRunnable's library roles 0 and 3 read it (media3-session's legacy MediaBrowserServiceImplBase and a Cast analytics transfer callback); no job runs through it.
package standin.app.database.insert;

import android.os.Bundle;

import com.google.android.gms.internal.cast.T2;
import com.google.android.gms.internal.cast.AnalyticsEventWrapper;

import media.ConnectionRecord;

public class ConnectionDispatcher {
    public Object service;
    public Object holder;

    public void notifyChildrenChanged(ConnectionRecord connection, String parentId, Bundle options) {
    }

    public static void record(ConnectionDispatcher dispatcher, AnalyticsEventWrapper event) {
    }

    public T2 currentLog() {
        return null;
    }
}
