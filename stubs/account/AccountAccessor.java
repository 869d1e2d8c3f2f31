// Compile-only stand-in for play-services-base's IAccountAccessor (a library internal); no job runs through it.
package account;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
