// Compile-only stand-in for media3's NetworkTypeObserver (a library internal); no job runs through it.
package base;

import java.util.concurrent.Executor;

public class NetworkTypeMonitor {
    public Executor executor;

    public void updateNetworkType(int networkType) {
    }
}
