package fragments;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/** The settings screen, a destination of the bottom navigation. */
public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(requireContext()));
    }
}
