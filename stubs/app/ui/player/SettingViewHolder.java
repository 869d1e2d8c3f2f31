// Compile-only stand-in for media3-ui's PlayerControlView.SettingViewHolder (a library internal); no job runs through it.
package app.ui.player;

import standin.androidx.media3.ui.PlayerControlView;

public class SettingViewHolder {
    public PlayerControlView x;

    public int getBindingAdapterPosition() {
        // Always 0; RecyclerView gives the bound position.
        return 0;
    }
}
