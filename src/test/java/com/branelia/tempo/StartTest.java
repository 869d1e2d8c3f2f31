/*
 * Checks with Robolectric that the main activity picks its first screen from whether a server is
 * saved, and that the bottom navigation moves the nav controller. The MediaServiceBinding rule
 * stays in place for the whole test.
 */
package com.branelia.tempo;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void mainScreenOpensAndBottomNavigationSwitchesScreens() {
        // With no server saved, the app opens on the login screen.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.id.loginFragment, first.navController.getCurrentDestination().getId());

        // After this login, a newly built activity opens on the library screen instead of the
        // login screen.
        SubsonicServer.login(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.id.libraryFragment, activity.navController.getCurrentDestination().getId());

        activity.bottomNavigationView.setSelectedItemId(R.id.searchFragment);
        // Idling the main looper runs any work the tab change queued there before the destination
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.searchFragment, activity.navController.getCurrentDestination().getId());
    }
}
