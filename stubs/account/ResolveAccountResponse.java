// Compile-only stand-in for play-services-base's ResolveAccountResponse zav (a library internal); no job runs through it.
package account;

import android.os.IBinder;

import connection.ConnectionOutcome;

public class ResolveAccountResponse {
    public ConnectionOutcome connectionResult;
    public IBinder accountBinder;
}
