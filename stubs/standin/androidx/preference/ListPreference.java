// Compile-only stand-in for androidx.preference's ListPreference with its members under short names (E() = getEntry, f = mContext), read by a library role (ListPreference.SimpleSummaryProvider); no job runs through it.
package standin.androidx.preference;

import android.content.Context;

public class ListPreference extends androidx.preference.ListPreference {
    public Context f;

    public ListPreference(Context context) {
        super(context);
    }

    public CharSequence E() {
        return null;
    }
}
