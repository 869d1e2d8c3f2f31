// Compile-only stand-in for media3's NetworkTypeObserver.ListenerHolder (a library internal); no job runs through it.
package base;

import java.lang.ref.WeakReference;

public class NetworkTypeObserverListenerHolder {
    public WeakReference a;
    public Observer c;

    public static class Observer {
        public int b() {
            return 0;
        }
    }
}
