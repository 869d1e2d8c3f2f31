// Compile-only stand-in for media3's CachedContentIndex.LegacyStorage (a library internal); no job runs through it.
package storage;

import java.io.File;

public class CachedContentIndexLegacyStorage {
    public CachedContentIndexLegacyStorage(File file) {
    }
}
