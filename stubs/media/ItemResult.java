// Compile-only stand-in for media3-session's legacy MediaBrowserServiceCompat.Result (androidx.media3.session.legacy) built by performLoadItem (a library internal); no job runs through it.
package media;

import os.ItemLoader;

public class ItemResult {
    public ItemResult(String itemId, ItemLoader receiver, int kind) {
    }

    public boolean isDetached() {
        return false;
    }
}
