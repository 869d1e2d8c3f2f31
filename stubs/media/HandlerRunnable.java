// Compile-only stand-in for mediarouter's RegisteredMediaRouteProviderWatcher scan runnable (a library internal); no job runs through it.
package media;

public class HandlerRunnable implements Runnable {
    @Override
    public void run() {
    }
}
