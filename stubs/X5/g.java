// Compile-only stand-in for media3's CachedContentIndex.LegacyStorage (a library internal); no job runs through it.
package X5;

import java.io.File;

public class g {
    public g(File file) {
    }
}
