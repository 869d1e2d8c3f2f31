/*
 * Static wrapper reading booleans from the app-wide SharedPreferences of App.getPreferences.
 */
package prefs;

import com.branelia.tempo.App;

/** Reads the app's settings. */
public final class MediaUtil {
    private MediaUtil() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return App.getPreferences().getBoolean(key, defaultValue);
    }
}
