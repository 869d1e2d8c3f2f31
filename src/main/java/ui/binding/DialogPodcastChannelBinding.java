/*
 * Inflates dialog_podcast_channel without attaching it to a parent. The private constructor looks
 * up the URL input and the add button by id once, and callers read them as fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.branelia.tempo.R;

/** The views of dialog_podcast_channel: the feed URL and the add button. */
public final class DialogPodcastChannelBinding implements ViewBinding {
    /**
     * The layout's top view must be a LinearLayout, or the cast in inflate fails.
     */
    private final LinearLayout rootView;
    /** A TextInputEditText. */
    public final View urlInput;
    public final View addButton;

    private DialogPodcastChannelBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.urlInput = rootView.findViewById(R.id.podcast_url_input);
        this.addButton = rootView.findViewById(R.id.podcast_add_button);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing false uses the parent only for layout parameters; the caller decides when the root
     * is added.
     */
    public static DialogPodcastChannelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new DialogPodcastChannelBinding((LinearLayout) inflater.inflate(R.layout.dialog_podcast_channel, parent, false));
    }
}
