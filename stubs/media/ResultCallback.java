// Compile-only stand-in for the Result that media3-session's legacy MediaBrowserServiceImplApi26.onLoadChildren (androidx.media3.session.legacy) hands the compat service (a library internal); no job runs through it.
package media;

import android.os.Bundle;

import app.compat.Converters;

public class ResultCallback {
    public ResultCallback(Object compatService, String parentId, Converters resultWrapper, Bundle options) {
    }
}
