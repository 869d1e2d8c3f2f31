// Compile-only stand-in for AppCompat's SupportActionModeWrapper (a library internal); no job runs through it.
package actionmode;

import android.view.ActionMode;

public abstract class ActionModeWrapper extends ActionMode {
}
