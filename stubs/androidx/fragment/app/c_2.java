// Compile-only stand-in for one of androidx.fragment's saved-state parcelables (BackStackRecordState, FragmentManagerState, ...; a library internal); no job runs through it.
package androidx.fragment.app;

import android.os.Parcel;

public class c_2 {
    public c_2(Parcel parcel) {
    }
}
