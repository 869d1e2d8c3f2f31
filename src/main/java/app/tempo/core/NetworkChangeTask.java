package app.tempo.core;

import androidx.media3.common.Player;

import com.branelia.tempo.service.MediaService;

/**
 * Work the playback service does on its handler when the network changes. Kind 2: the device
 * moved between Wi-Fi and another network; a stream that failed on the old network is prepared
 * again on the new one.
 */
public final class NetworkChangeTask implements Runnable {
    public final MediaService service;
    public final int kind;

    public NetworkChangeTask(MediaService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        Player player = service.player;
        // Only a player stopped by an error is prepared again; a playing or paused player is left
        // alone, and other kinds do nothing.
        if (kind == 2 && player != null && player.getPlayerError() != null) {
            player.prepare();
        }
    }
}
