// Compile-only stand-in for media3-ui's PlayerControlView hidden members (settings window and adapters, fullscreen and subtitle button state, the player; a library internal); no job runs through it.
package standin.androidx.media3.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import player.Player;

/**
 * Both settings-window methods are empty here, so nothing resizes or shows, whereas media3 sizes
 * the settings popup and shows it at the anchor view.
 */
public class PlayerControlView extends FrameLayout {
    public PopupWindow settingsWindow;
    public int settingsWindowMargin;
    public Player player;
    public ImageView subtitleButton;
    public ImageView fullscreenButton;
    public ImageView minimalFullscreenButton;
    public View settingsButton;
    public Drawable subtitleOnButtonDrawable;
    public Drawable subtitleOffButtonDrawable;
    public Drawable fullscreenExitDrawable;
    public Drawable fullscreenEnterDrawable;
    public String subtitleOnContentDescription;
    public String subtitleOffContentDescription;
    public String fullscreenExitContentDescription;
    public String fullscreenEnterContentDescription;
    public boolean isFullscreen;
    public SettingsAdapter settingsAdapter;
    public RecyclerView.Adapter playbackSpeedAdapter;
    public RecyclerView.Adapter audioTrackSelectionAdapter;

    public PlayerControlView(Context context) {
        super(context);
    }

    public void updateSettingsWindowSize() {
    }

    public void displaySettingsWindow(RecyclerView.Adapter adapter, View anchorView) {
    }

    public static class SettingsAdapter {
        public String[] subTexts;
    }
}
