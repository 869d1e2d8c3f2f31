// Compile-only stand-in for media3's MediaUtils (a library internal); no job runs through it.
package session;

import android.content.Context;
import android.os.Bundle;

public class Bundles {
    public static Object sanitize(Context context, Bundle options) {
        return null;
    }
}
