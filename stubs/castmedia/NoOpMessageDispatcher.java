// Compile-only stand-in for play-services-cast-framework's RemoteMediaClient message callback (a library internal); no job runs through it.
package castmedia;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;

public class NoOpMessageDispatcher implements Cast.MessageReceivedCallback {
    public void onMessage(String message) {
    }

    public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
    }
}
