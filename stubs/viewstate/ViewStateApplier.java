// Compile-only stand-in for androidx.fragment's SpecialEffectsController.Operation.State (a library internal); no job runs through it.
package viewstate;

import android.view.View;

public class ViewStateApplier {
    public static void apply(View view, int state) {
    }
}
