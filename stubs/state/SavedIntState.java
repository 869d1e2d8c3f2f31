// Compile-only stand-in for a library view's SavedState holding one int (a library internal); no job runs through it.
package state;

import android.os.Parcel;

public class SavedIntState {
    public int savedValue;

    public SavedIntState(Parcel parcel) {
    }
}
