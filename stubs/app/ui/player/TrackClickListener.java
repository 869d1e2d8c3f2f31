// Compile-only stand-in for media3-ui's track-row click listener in PlayerControlView.TrackSelectionAdapter (a library internal); no job runs through it.
package app.ui.player;

import android.view.View;

import androidx.media3.common.TrackGroup;

import player.Player;

public class TrackClickListener implements View.OnClickListener {
    public TrackClickListener(Object adapter, Player player, TrackGroup group, TrackInformation track, int kind) {
    }

    @Override
    public void onClick(View view) {
    }
}
