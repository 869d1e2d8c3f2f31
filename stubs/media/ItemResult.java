// Compile-only stand-in for androidx.media's MediaBrowserServiceCompat.Result built by performLoadItem (a library internal); no job runs through it.
package media;

import os.ItemLoader;

public class ItemResult {
    public ItemResult(String itemId, ItemLoader receiver, int kind) {
    }

    public boolean isDetached() {
        return false;
    }
}
