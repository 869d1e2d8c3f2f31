// Compile-only stand-in for androidx.activity's ActivityResult hidden Parcel constructor (a library internal); no job runs through it.
package standin.androidx.activity.result;

import android.os.Parcel;

public class ActivityResult {
    /**
     * Reads nothing from parcel.
     */
    public ActivityResult(Parcel parcel) {
    }
}
