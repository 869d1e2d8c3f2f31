// Compile-only stand-in for androidx.preference's ListPreference with its members getEntry and the hidden mContext, read by a library role (ListPreference.SimpleSummaryProvider); no job runs through it.
package standin.androidx.preference;

import android.content.Context;

public class ListPreference extends androidx.preference.ListPreference {
    public Context mContext;

    public ListPreference(Context context) {
        super(context);
    }

    /**
     * Always null, not the selection.
     */
    public CharSequence getEntry() {
        return null;
    }
}
