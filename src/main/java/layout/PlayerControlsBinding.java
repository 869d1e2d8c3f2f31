/*
 * View binding for player_controls: bind takes the inflated root and looks up the seek bar once,
 * so callers reach it through the field.
 */
package layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.branelia.tempo.R;

/** The views of player_controls: the now-playing seek bar. */
public final class PlayerControlsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SeekBar seekBar;

    private PlayerControlsBinding(LinearLayout rootView, SeekBar seekBar) {
        this.rootView = rootView;
        this.seekBar = seekBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PlayerControlsBinding bind(View view) {
        // The root must be a LinearLayout or the cast throws; seekBar is null if the layout holds
        // no player_seek_bar.
        return new PlayerControlsBinding((LinearLayout) view, view.findViewById(R.id.player_seek_bar));
    }
}
