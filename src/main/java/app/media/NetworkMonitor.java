package app.media;

import app.tempo.core.NetworkChangeTask;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.branelia.tempo.service.MediaService;

/**
 * Tracks whether the active network has transport 1 and notifies the service only when that flag
 * flips.
 */
public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    public final MediaService service;
    public boolean onWifi;

    public NetworkMonitor(MediaService mediaService) {
        this.service = mediaService;
        Object systemService = mediaService.getSystemService(ConnectivityManager.class);
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // No active network gives null capabilities, and onWifi then stays false.
        if (networkCapabilities == null) {
            return;
        }
        this.onWifi = networkCapabilities.hasTransport(1);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        boolean hasTransport = networkCapabilities.hasTransport(1);
        // Capability updates also repeat for unrelated changes, so only a flip posts work.
        if (hasTransport != this.onWifi) {
            this.onWifi = hasTransport;
            MediaService mediaService = this.service;
            // Moves the reaction onto the service's handler thread.
            mediaService.handler.post(new NetworkChangeTask(mediaService, 2));
        }
    }
}
