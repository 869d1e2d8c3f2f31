/*
 * Drives the podcast catalogue's add-channel dialog against the test server: the test opens the
 * catalogue, taps its list action and finds the dialog as a child of the catalogue fragment. A
 * blank URL must leave the dialog open with an error. A typed URL must then show up both as one
 * more row in the list and as the channel the server returns after the existing ones.
 */
package com.branelia.tempo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.ui.activity.MainActivity;

import dialogs.PodcastChannelDialog;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The add-channel dialog refuses an empty URL, and adds a channel on the server. */
@RunWith(RobolectricTestRunner.class)
public class PodcastTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void anEmptyUrlIsRefusedAndAUrlAddsTheChannel() throws Exception {
        SubsonicServer.login(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navController.navigate(R.id.podcastChannelCatalogueFragment);
        // The list action exists only once the catalogue's view is built, and clicking before then
        // would hit a null view.
        SubsonicServer.waitFor(() -> main.findViewById(R.id.list_action) != null);
        main.findViewById(R.id.list_action).performClick();
        // The dialog belongs to the catalogue's own fragment manager, not to the navigation
        // host's, so the catalogue is found first as the host's primary navigation fragment.
        Fragment catalogue = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        SubsonicServer.waitFor(() -> !catalogue.getChildFragmentManager().getFragments().isEmpty());
        // The first child fragment is taken as the dialog, and the cast fails if another fragment
        // comes first.
        PodcastChannelDialog dialog = (PodcastChannelDialog) catalogue.getChildFragmentManager().getFragments().get(0);
        // The dialog's views are reached only through binding, which must be non-null before the
        // text can be set.
        SubsonicServer.waitFor(() -> dialog.binding != null);
        TextView url = (TextView) dialog.binding.urlInput;

        // Three spaces rather than an empty string, so the refusal must also cover text that is
        // only whitespace.
        url.setText("   ");
        dialog.binding.addButton.performClick();
        assertEquals("Enter the URL of the channel's feed", url.getError().toString());
        // After a refusal the dialog stays added, so the user can correct the URL.
        assertTrue(dialog.isAdded());

        // Other tests may have added channels to the test server before.
        int before = channels().length();
        String feed = "http://127.0.0.1:9/feed.xml";
        url.setText(feed);
        dialog.binding.addButton.performClick();
        RecyclerView shown = main.findViewById(R.id.list_items);
        // With 2 channels before, the list must reach 3 rows.
        SubsonicServer.waitFor(() -> shown.getAdapter().getItemCount() == before + 1);
        // The new channel is read at index before, e.g. index 2 when 2 existed, so this relies on
        // the server listing it after the older ones.
        assertEquals(feed, channels().getJSONObject(before).getString("url"));
    }

    private static JSONArray channels() throws Exception {
        // getJSONArray throws if the response holds no channel key under podcasts.
        return SubsonicServer.call("getPodcasts").getJSONObject("podcasts").getJSONArray("channel");
    }
}
