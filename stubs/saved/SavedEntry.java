// Compile-only stand-in for a library parcelable that reads itself from a Parcel (a library internal); no job runs through it.
package saved;

import android.os.Parcel;

public class SavedEntry {
    public SavedEntry(Parcel parcel) {
    }
}
