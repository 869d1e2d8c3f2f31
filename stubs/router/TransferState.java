// Compile-only stand-in for mediarouter's MediaRouter.RouteInfo with its hidden fields (a library internal); no job runs through it.
package router;

import android.os.Bundle;

public class TransferState {
    public int playbackType;
    public Bundle extras;
}
