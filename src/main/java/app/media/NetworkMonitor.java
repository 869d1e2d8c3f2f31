/*
 * Network callback built with the media service: its constructor reads the active network's
 * capabilities once to seed the Wi-Fi flag, and each later capability callback compares against
 * that flag and posts a NetworkChangeTask with mode 2 to the service handler when it differs.
 */
package app.media;

import app.tempo.core.NetworkChangeTask;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.branelia.tempo.service.MediaService;

/**
 * Tracks whether the active network uses Wi-Fi and notifies the service only when that flag
 * flips.
 */
public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    public final MediaService service;
    public boolean onWifi;

    public NetworkMonitor(MediaService mediaService) {
        this.service = mediaService;
        ConnectivityManager connectivityManager = mediaService.getSystemService(ConnectivityManager.class);
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // If there is no active network or no capabilities, onWifi keeps its default false.
        if (networkCapabilities == null) {
            return;
        }
        this.onWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        boolean wifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        if (wifi != this.onWifi) {
            this.onWifi = wifi;
            MediaService mediaService = this.service;
            // Posting to the service handler runs the reaction on that handler's thread, not
            // inside this callback.
            mediaService.handler.post(new NetworkChangeTask(mediaService, 2));
        }
    }
}
