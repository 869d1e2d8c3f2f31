package recovery;

import androidx.media3.common.MediaItem;

/** Told what the playback service still plays when the app's controller connects again. */
public interface RecoveryListener {
    void onRecovery(MediaItem current);
}
