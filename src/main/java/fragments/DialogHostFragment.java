package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.player.ClickDispatcher;

import com.branelia.tempo.R;
import com.branelia.tempo.ui.activity.MainActivity;
import com.branelia.tempo.ui.fragment.Screens;

/**
 * The picker screen: its options button (a ClickDispatcher kind of its own, which falls to the
 * default case) opens the options dialog, whose pickers choose a song or an album of the library.
 * The choice comes back as the fragment result "selection" (its "title") and shows here.
 */
public class DialogHostFragment extends Fragment {
    /** The result key the pickers set. */
    public static final String SELECTION = "selection";
    // Any kind that ClickDispatcher does not handle opens the options dialog.
    private static final int OPEN_OPTIONS = 29;

    public MainActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast ties this fragment to MainActivity, and attaching it to any other activity
        // throws ClassCastException.
        activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.list_title)).setText(R.string.menu_more);
        Button options = view.findViewById(R.id.list_action);
        options.setText(R.string.menu_options);
        options.setVisibility(View.VISIBLE);
        options.setOnClickListener(new ClickDispatcher(this, OPEN_OPTIONS));
        // The listener is bound to the view's lifecycle, so it goes away with the view. A result
        // set while the view is stopped is delivered once the view starts again. Pickers must set
        // the result on this fragment's parent manager under SELECTION, with a "title" string.
        getParentFragmentManager().setFragmentResultListener(SELECTION, getViewLifecycleOwner(),
                (key, result) -> Screens.showMessage(view, getString(R.string.selection_chosen, result.getString("title"))));
    }
}
