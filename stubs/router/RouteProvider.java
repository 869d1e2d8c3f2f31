// Compile-only stand-in for mediarouter's MediaRouteProvider (a library internal); no job runs through it.
package router;

import android.os.Handler;

public class RouteProvider {
    public Object discoveryRequest;
    public boolean discoveryPending;
    public Handler handler;
}
