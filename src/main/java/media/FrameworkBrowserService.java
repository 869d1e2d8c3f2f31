/*
 * Bridges framework onLoadChildren calls into BrowserServiceCore. The framework Result is wrapped
 * in a Converters with code 10, and a ResultCallback ties it to the compat service, parent id and
 * options. The core's onLoadChildren then runs with curConnection pointing at the core's framework
 * connection.
 */
package media;

import app.compat.Converters;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;
import androidx.media3.session.legacy.MediaSessionCompat;

/**
 * Framework-side service that hands onLoadChildren to the compat service behind CompatBrowserService.
 */
public final class FrameworkBrowserService extends MediaBrowserHolder {
    public final CompatBrowserService service;

    public FrameworkBrowserService(CompatBrowserService compatBrowserService, Context context) {
        super(compatBrowserService, context);
        this.service = compatBrowserService;
    }

    @Override // android.service.media.MediaBrowserService
    public final void onLoadChildren(String str, MediaBrowserService.Result result, Bundle bundle) {
        // ensureClassLoader sets the bundle's class loader so that parcelable extras in the
        // options can be unmarshalled.
        MediaSessionCompat.ensureClassLoader(bundle);
        Converters result2 = new Converters(result, 10);
        CompatBrowserService compatBrowserService = this.service;
        BrowserServiceCore browserServiceCore = compatBrowserService.impl;
        ResultCallback resultCallback = new ResultCallback(compatBrowserService, str, result2, bundle);
        // curConnection points at the framework connection only while onLoadChildren runs and is
        // cleared right afterwards.
        browserServiceCore.curConnection = browserServiceCore.connectionFromFwk;
        browserServiceCore.onLoadChildren(str, resultCallback, bundle);
        browserServiceCore.curConnection = null;
        compatBrowserService.impl.curConnection = null;
    }
}
