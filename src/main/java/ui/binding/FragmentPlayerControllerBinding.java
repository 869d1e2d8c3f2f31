/*
 * Inflates fragment_player_controller and keeps the track labels, the player control view and the
 * timer button. inflate looks up every view from the new root and passes them to the private
 * constructor, so the fields are fixed once the binding exists.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.branelia.tempo.R;

/** The views of fragment_player_controller: what plays, the player's controls and the sleep timer button. */
public final class FragmentPlayerControllerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView artist;
    public final TextView album;
    /** A media3 PlayerControlView. */
    public final View controlView;
    public final Button timerButton;

    private FragmentPlayerControllerBinding(LinearLayout rootView, TextView title, TextView artist, TextView album, View controlView,
                                            Button timerButton) {
        this.rootView = rootView;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.controlView = controlView;
        this.timerButton = timerButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPlayerControllerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves adding the root to the caller; parent only shapes the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_player_controller, parent, false);
        // The LinearLayout cast and the TextView and Button lookups throw ClassCastException if
        // the layout's view types change. controlView is declared as a plain View, so no cast is
        // made for it.
        return new FragmentPlayerControllerBinding((LinearLayout) root, root.findViewById(R.id.player_title),
                root.findViewById(R.id.player_artist), root.findViewById(R.id.player_album),
                root.findViewById(R.id.player_control_view), root.findViewById(R.id.player_timer_button));
    }
}
