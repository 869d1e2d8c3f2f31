// Compile-only stand-in for androidx.media's MediaBrowserServiceCompat with its hidden members (a library internal); no job runs through it.
package media;

import collection.IndexedMap;

public class ClientConnectionRegistry {
    public IndexedMap clients;
    public ClientConnection currentConnection;

    public void notifyChanged(String id) {
    }

    public void loadItem(String itemId, ItemResult result) {
    }
}
