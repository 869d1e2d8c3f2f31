package helper;

import android.app.Activity;

import com.branelia.tempo.R;

/** Applies the app's theme to an activity before its views are inflated. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    /**
     * Must be called before setContentView, or the views already inflated keep the old theme.
     */
    public static void applyTheme(Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }
}
