package views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import com.branelia.tempo.R;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.Child;

/**
 * A picker (dialog_selection): lists to choose from, where a tapped row returns its item
 * (DialogResultListener), and a cancel button (DialogActionListener).
 */
public abstract class ActionDialog extends DialogFragment {
    /** The util/TaskRunnable kind that closes the picker after a choice. */
    public final int choiceKind;
    /**
     * cancelKind and choiceKind are util/TaskRunnable kinds. title is a string resource id, which
     * is why setText gets an int.
     */
    private final int cancelKind;
    private final int title;

    protected ActionDialog(int title, int cancelKind, int choiceKind) {
        this.title = title;
        this.cancelKind = cancelKind;
        this.choiceKind = choiceKind;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_selection, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.selection_title)).setText(title);
        // Cancel only closes the picker through its kind. It sets no fragment result, so the
        // opening screen hears nothing.
        view.findViewById(R.id.selection_cancel).setOnClickListener(new DialogActionListener(this, cancelKind));
    }

    /** The list shows the items of the returned adapter as choices. */
    protected <T> ItemAdapter<T, ActionDialog> choices(RecyclerView list) {
        // Each row is a ChoiceHolder. It reads choiceKind from this dialog, which is the adapter's
        // callback, to close the picker after a choice.
        ItemAdapter<T, ActionDialog> adapter = new ItemAdapter<>(this, ChoiceHolder::new);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return adapter;
    }

    /** What choosing the item returns: its title and subtitle, and the song (SONG_OBJECT) or album (ALBUM_OBJECT). */
    public static Bundle choice(Object item) {
        // ChoiceHolder reads the "title" and "subtitle" keys to show the row.
        Bundle choice = new Bundle();
        if (item instanceof Child) {
            choice.putString("title", ((Child) item).getTitle());
            choice.putString("subtitle", ((Child) item).getArtist());
            choice.putParcelable("SONG_OBJECT", (Child) item);
        } else {
            choice.putString("title", ((AlbumID3) item).getName());
            choice.putString("subtitle", ((AlbumID3) item).getArtist());
            choice.putParcelable("ALBUM_OBJECT", (AlbumID3) item);
        }
        return choice;
    }
}
