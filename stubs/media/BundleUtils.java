// Compile-only stand-in for androidx.media's MediaSessionCompat.ensureClassLoader (a library internal); no job runs through it.
package media;

import android.os.Bundle;

public class BundleUtils {
    public static void prepare(Bundle bundle) {
    }
}
