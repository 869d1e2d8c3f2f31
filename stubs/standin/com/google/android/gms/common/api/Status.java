// Compile-only stand-in for play-services-basement's Status hidden constructor (a library internal); no job runs through it.
package standin.com.google.android.gms.common.api;

import android.app.PendingIntent;

import connection.ConnectionOutcome;

public class Status {
    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionOutcome connectionResult) {
    }
}
