// Compile-only stand-in for androidx.navigation's NavigationUI.onNavDestinationSelected (a library internal); no job runs through it.
package support;

import android.view.MenuItem;

import navigation.NavigationController;

public class MenuNavigation {
    /**
     * Never navigates, unlike NavigationUI.
     */
    public static boolean navigate(MenuItem item, NavigationController navController) {
        return false;
    }
}
