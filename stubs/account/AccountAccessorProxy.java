// Compile-only stand-in for play-services-base's IAccountAccessor.Stub.Proxy (a library internal); no job runs through it.
package account;

import android.os.IBinder;

public class AccountAccessorProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder remote, String descriptor, int code) {
    }

    public IBinder asBinder() {
        return null;
    }
}
