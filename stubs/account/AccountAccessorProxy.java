// Compile-only stand-in for play-services-base's IAccountAccessor.Stub.Proxy (a library internal); no job runs through it.
package account;

import android.accounts.Account;
import android.os.IBinder;

import com.google.android.gms.common.internal.IAccountAccessor;

public class AccountAccessorProxy implements IAccountAccessor {
    public AccountAccessorProxy(IBinder remote, String descriptor, int code) {
    }

    /**
     * The remote is ignored and this gives null, while the real proxy returns the remote binder.
     */
    public IBinder asBinder() {
        return null;
    }

    public Account zzb() {
        return null;
    }
}
