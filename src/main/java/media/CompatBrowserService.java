/*
 * Adapts a BrowserServiceCore to the framework browser service. start() creates a
 * FrameworkBrowserService around this object and the core, stores it as holder, and then calls its
 * onCreate. Children-changed notifications that carry options go straight to that holder, and
 * those without options take the superclass path.
 */
package media;

import android.os.Bundle;

import app.database.insert.ConnectionDispatcher;

public class CompatBrowserService extends ConnectionDispatcher {
    public final BrowserServiceCore impl;

    public CompatBrowserService(BrowserServiceCore browserServiceCore) {
        super(browserServiceCore);
        this.impl = browserServiceCore;
    }

    @Override
    public final void notifyChildrenChanged(String str, Bundle bundle) {
        if (bundle != null) {
            MediaBrowserHolder mediaBrowserHolder = (MediaBrowserHolder) this.holder;
            mediaBrowserHolder.getClass();
            mediaBrowserHolder.notifyChildrenChanged(str, bundle);
            return;
        }
        super.notifyChildrenChanged(str, bundle);
    }

    @Override
    public final void start() {
        FrameworkBrowserService frameworkBrowserService = new FrameworkBrowserService(this, this.impl);
        // holder is assigned before onCreate, so the holder cast in notifyChildrenChanged finds
        // the new FrameworkBrowserService.
        this.holder = frameworkBrowserService;
        frameworkBrowserService.onCreate();
    }
}
