/*
 * Checks the settings screen through taps. After the bottom navigation switches to settings, the
 * data category's title is tapped twice: the first tap hides the data-saving switch and the second
 * shows it again. Tapping the data-saving entry must open its dialog with the preference still
 * off. The dialog's enable button then returns to settings with the switch checked and the stored
 * preference true.
 */
package com.branelia.tempo.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.preference.SwitchPreferenceCompat;

import com.branelia.tempo.App;
import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.ui.activity.MainActivity;

import dialogs.DataSavingDialog;

import fragments.SettingsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** On the settings screen, a tap on a category folds and unfolds it; the data-saving dialog turns the mode on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void aCategoryTogglesAndTheDataSavingDialogTurnsTheModeOn() throws Exception {
        SubsonicServer.login(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        main.bottomNavigationView.setSelectedItemId(R.id.settingsFragment);
        // Taps.shown waits until the fragment is resumed, so findPreference runs on a built
        // preference screen.
        SettingsFragment settings = Taps.shown(main, SettingsFragment.class);
        SwitchPreferenceCompat dataSaving = settings.findPreference("data_saving_mode");

        Taps.tap(screen, main.getString(R.string.settings_category_data));
        // The category starts unfolded, so the first tap hides its switch.
        assertFalse(dataSaving.isVisible());
        Taps.tap(screen, main.getString(R.string.settings_category_data));
        assertTrue(dataSaving.isVisible());

        Taps.tap(screen, main.getString(R.string.settings_data_saving));
        DataSavingDialog dialog = Taps.shown(main, DataSavingDialog.class);
        // Opening the dialog must not turn the mode on by itself; only the enable button does.
        assertFalse(App.getPreferences().getBoolean("data_saving_mode", false));
        dialog.requireView().findViewById(R.id.data_saving_enable).performClick();
        // The dialog closes and the switch updates after the click, so the test waits for both
        // conditions rather than asserting at once.
        SubsonicServer.waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.settingsFragment && dataSaving.isChecked());
        assertTrue(App.getPreferences().getBoolean("data_saving_mode", false));
    }
}
