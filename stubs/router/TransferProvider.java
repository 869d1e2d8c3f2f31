// Compile-only stand-in for mediarouter's MediaRoute2Provider (a library internal); no job runs through it.
package router;

import android.content.Context;

public class TransferProvider extends RouteProvider {
    public TransferProvider(Context context, ProviderCallback callback) {
    }
}
