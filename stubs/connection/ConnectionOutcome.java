// Compile-only stand-in for play-services-basement's ConnectionResult (a library internal); no job runs through it.
package connection;

import android.app.PendingIntent;
import android.os.Parcelable;

public class ConnectionOutcome {
    public static Parcelable.Creator CREATOR;
    public int statusCode;

    /**
     * statusCode stays 0; the library stores the given code.
     */
    public ConnectionOutcome(int statusCode) {
    }

    public ConnectionOutcome(int versionCode, int statusCode, PendingIntent resolution, String message) {
    }
}
