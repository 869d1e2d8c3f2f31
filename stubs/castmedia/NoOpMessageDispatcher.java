// Compile-only stand-in for play-services-cast-framework's RemoteMediaClient message callback (a library internal); no job runs through it.
package castmedia;

import castapi.CastNamespaceHandler;

public class NoOpMessageDispatcher implements CastNamespaceHandler {
    public void onMessage(String message) {
    }
}
