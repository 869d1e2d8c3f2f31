// Compile-only stand-in for media3-session's legacy MediaBrowserServiceCompat.MediaBrowserServiceImplApi21.MediaBrowserServiceApi21 (androidx.media3.session.legacy, a library internal); no job runs through it.
package media;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

public class MediaBrowserHolder {
    public MediaBrowserHolder(Object compatService, Context context) {
    }

    public void setSessionToken(Object token) {
    }

    public void onCreate() {
    }

    public void onLoadChildren(String parentId, MediaBrowserService.Result result, Bundle options) {
    }

    public void notifyChildrenChanged(String parentId, Bundle options) {
    }
}
