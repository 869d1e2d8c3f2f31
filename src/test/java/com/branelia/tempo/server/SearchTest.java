/*
 * Drives the search screen of a real MainActivity against the shared server. It adds 1001
 * one-second songs, enters queries through the search action, and checks the summary line and the
 * number of results. The added songs are removed in finally.
 */
package com.branelia.tempo.server;

import static com.branelia.tempo.server.SubsonicServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search screen shows every song whose title holds the query, asked for 1000 at a time. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void searchPagesThroughEverySongAndShowsTheirCountAndLength() throws Exception {
        SubsonicServer.login(true);
        // Songs of one second each: a full page of 1000, then a page of one.
        SubsonicServer.addSongs("Page Turner", "Paging", 1001);
        try {
            searchAll();
        } finally {
            // The other tests share the server and its library.
            SubsonicServer.removeSongs("Page Turner");
        }
    }

    private static void searchAll() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.searchFragment);
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = main.findViewById(R.id.search_input);
        TextView summary = main.findViewById(R.id.search_summary);
        RecyclerView results = main.findViewById(R.id.search_results);

        // An empty query asks the server nothing.
        search(input, "  ");
        shadowOf(Looper.getMainLooper()).idle();
        // A blank query leaves the summary hidden.
        assertEquals(View.GONE, summary.getVisibility());

        search(input, "No such title");
        // The answer comes over the network, so the test polls with waitFor instead of idling the
        // looper.
        waitFor(() -> summary.getVisibility() == View.VISIBLE);
        assertEquals("0 songs, 0:00", summary.getText().toString());

        search(input, "Paging");
        // The count is checked as soon as the adapter has any items, so both pages have to arrive
        // together.
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1001, results.getAdapter().getItemCount());
        // 1001 songs of one second each make 1001 s, which is 16 min 41 s.
        assertEquals("1001 songs, 16:41", summary.getText().toString());
    }

    private static void search(EditText input, String query) {
        input.setText(query);
        // Fires the editor-action listener the way the keyboard's search key does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
