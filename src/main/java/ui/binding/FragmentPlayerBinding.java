/*
 * Inflates fragment_player and binds its two parts: the included controls layout, wrapped in a
 * binding of its own, and the queue list. inflate does every lookup before it calls the private
 * constructor, which only stores the results.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branelia.tempo.R;

import layout.PlayerControlsBinding;

/** The views of fragment_player: the included seek bar and the play queue. */
public final class FragmentPlayerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PlayerControlsBinding controls;
    public final RecyclerView queue;

    private FragmentPlayerBinding(LinearLayout rootView, PlayerControlsBinding controls, RecyclerView queue) {
        this.rootView = rootView;
        this.controls = controls;
        this.queue = queue;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_player, parent, false);
        // PlayerControlsBinding.bind is handed only the included layout's root view, found by
        // player_controls. The queue lookup is cast to RecyclerView through the constructor's
        // parameter type.
        return new FragmentPlayerBinding((LinearLayout) root, PlayerControlsBinding.bind(root.findViewById(R.id.player_controls)),
                root.findViewById(R.id.player_queue));
    }
}
