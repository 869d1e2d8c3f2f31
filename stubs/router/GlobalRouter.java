// Compile-only stand-in for mediarouter's MediaRouter.GlobalMediaRouter (a library internal); no job runs through it.
package router;

import android.content.Context;

public class GlobalRouter {
    public FutureTask routerParams;
    public TransferProvider transferProvider;
    public Context context;
    public ScheduledCallback callbackPoster;
    public Object discoveryRequest;
    public CallbackDispatcher callbackDispatcher;
    public Object transferListener;

    /**
     * Always false in this stub; the real router derives it from its transfer setup.
     */
    public boolean isMediaTransferEnabled() {
        return false;
    }

    public void addProvider(RouteProvider provider, boolean treatRouteDescriptorIdsAsUnique) {
    }

    public void refreshRoutes() {
    }

    public void removeProvider(RouteProvider provider) {
    }

    // Stands for GlobalMediaRouter.CallbackHandler.
    public static class CallbackDispatcher {
        public void dispatch(int what, Object obj) {
        }
    }
}
