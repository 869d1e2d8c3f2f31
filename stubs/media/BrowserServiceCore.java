// Compile-only stand-in for androidx.media's MediaBrowserServiceCompat (a library internal); no job runs through it.
package media;

import android.os.Handler;

import app.database.insert.ConnectionDispatcher;

import java.util.Map;

public class BrowserServiceCore {
    public Map connections;
    public Map records;
    public ConnectionDispatcher impl;
    public Handler handler;
}
