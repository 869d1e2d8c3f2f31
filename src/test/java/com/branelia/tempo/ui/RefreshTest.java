package com.branelia.tempo.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.ui.activity.MainActivity;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** util/TaskRunnable kind 7: pulling the library down loads its lists again from the server. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void aPullShowsWhatTheServerGainedMeanwhile() throws Exception {
        SubsonicServer.login(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        // The first load is awaited before the server changes, so the new album below can only
        // come from the pull.
        Taps.showsTitles(screen, R.id.library_albums, "First Light", "Low Tide", "Second Wind", "Stone Path");
        SubsonicServer.addSongs("Pia Pull", "Pulled", 1);
        try {
            // A pull ends with the layout calling its listener once its spinner is in place, which
            // Robolectric's view animations never tell it: the test calls the listener the layout holds.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            // The layout keeps its listener in a private field, so reading it needs reflection and
            // breaks if the library renames that field.
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.library_refresh))).onRefresh();
            // The new album takes its place in the same alphabetical order as the others.
            Taps.showsTitles(screen, R.id.library_albums, "First Light", "Low Tide", "Pulled", "Second Wind", "Stone Path");
        } finally {
            // The added songs go again even when the pull fails, as the other tests share the
            // server.
            SubsonicServer.removeSongs("Pia Pull");
        }
    }
}
