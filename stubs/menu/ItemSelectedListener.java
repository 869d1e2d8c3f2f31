// Compile-only stand-in for Material's NavigationBarView.OnItemSelectedListener as androidx.navigation's NavigationUI.setupWithNavController sets it (a library internal; MainActivity calls the real NavigationUI); no job runs through it.
package menu;

import android.view.MenuItem;

public interface ItemSelectedListener {
    boolean onItemSelected(MenuItem item);
}
