package controller;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;

import com.branelia.tempo.App;
import com.branelia.tempo.ui.fragment.PlayerControllerFragment;

/**
 * Shows on the player controls what the player plays, and keeps its shuffle and repeat modes in
 * the preferences (shuffle_mode, repeat_mode), from which util/TaskRunnable kind 20 restores them.
 */
public class PlayerStateListener implements Player.Listener {
    private final PlayerControllerFragment fragment;

    /** The controller is the one the listener is added to. */
    public PlayerStateListener(PlayerControllerFragment fragment, MediaController controller) {
        // Only the fragment is kept; the controller argument is not stored.
        this.fragment = fragment;
    }

    @Override
    public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
        // Metadata that arrives before the fragment is ready is dropped, not held for later.
        if (fragment.isReady()) {
            fragment.applyMetadata(mediaMetadata);
            fragment.applyMediaInfo(mediaMetadata);
        }
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // apply() updates the preferences in memory at once and writes them to disk in the
        // background.
        App.getPreferences().edit().putBoolean("shuffle_mode", shuffleModeEnabled).apply();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // The player's repeat-mode int is stored as received.
        App.getPreferences().edit().putInt("repeat_mode", repeatMode).apply();
    }
}
