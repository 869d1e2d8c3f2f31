// Compile-only stand-in for media3-ui's track-row click listener in PlayerControlView.TrackSelectionAdapter (a library internal); no job runs through it.
package app.ui.player;

import android.view.View;

import androidx.media3.common.TrackGroup;

import o0.V_2;

public class TrackClickListener implements View.OnClickListener {
    public TrackClickListener(Object adapter, V_2 player, TrackGroup group, TrackInformation track, int kind) {
    }

    @Override
    public void onClick(View view) {
    }
}
