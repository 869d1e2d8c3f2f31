package fragments;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreferenceCompat;

import com.branelia.tempo.App;
import com.branelia.tempo.R;
import com.branelia.tempo.util.ClickablePreferenceCategory;

import java.util.HashSet;
import java.util.Set;

/**
 * The settings screen, a destination of the bottom navigation. Its categories fold and unfold on a
 * tap; the login opens the login screen; turning on the data-saving mode asks first, in its dialog.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
    /** The keys of the folded categories. */
    public final Set<String> toggledCategories = new HashSet<>();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
        CategoryToggleListener listener = new CategoryToggleListener(this);
        // Every top-level preference must be a ClickablePreferenceCategory, because any other kind
        // throws ClassCastException here.
        for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); i++) {
            ((ClickablePreferenceCategory) getPreferenceScreen().getPreference(i)).clickListener = listener;
        }
        // The preferences file must define "login" and "data_saving_mode"; otherwise
        // findPreference returns null and this line throws.
        findPreference("login").setOnPreferenceClickListener(preference -> {
            NavHostFragment.findNavController(this).navigate(R.id.loginFragment);
            return true;
        });
        // The switch turns the mode off; turning it on goes through the dialog.
        findPreference("data_saving_mode").setOnPreferenceChangeListener((preference, value) -> {
            if (Boolean.TRUE.equals(value)) {
                NavHostFragment.findNavController(this).navigate(R.id.dataSavingDialog);
                // Returning false keeps the switch off. The dialog turns the mode on, and
                // dataSavingTurnedOn then checks the switch.
                return false;
            }
            // Turning the mode off is stored at once.
            return true;
        });
    }

    /** The data-saving dialog turns the mode on while the screen shows; the switch follows. */
    private final SharedPreferences.OnSharedPreferenceChangeListener dataSavingTurnedOn = (preferences, key) -> {
        // Changes to other settings are ignored.
        if ("data_saving_mode".equals(key)) {
            ((SwitchPreferenceCompat) findPreference(key)).setChecked(preferences.getBoolean(key, false));
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The listener is kept in a field because SharedPreferences holds its listeners only
        // weakly. It is registered only between onStart and onStop.
        App.getPreferences().registerOnSharedPreferenceChangeListener(dataSavingTurnedOn);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, in the reverse order of onStart.
        App.getPreferences().unregisterOnSharedPreferenceChangeListener(dataSavingTurnedOn);
        super.onStop();
    }

    /** Hides the preferences of each folded category and shows those of the others. */
    public void refreshCategories() {
        for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); i++) {
            // Each top-level preference must also be a PreferenceGroup for this cast.
            PreferenceGroup category = (PreferenceGroup) getPreferenceScreen().getPreference(i);
            // A category not in toggledCategories shows its preferences.
            boolean folded = toggledCategories.contains(category.getKey());
            for (int j = 0; j < category.getPreferenceCount(); j++) {
                Preference preference = category.getPreference(j);
                preference.setVisible(!folded);
            }
        }
    }
}
