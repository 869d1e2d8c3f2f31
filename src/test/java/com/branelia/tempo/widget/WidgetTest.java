/*
 * Drives the home-screen widget through Robolectric's widget manager. Each test creates a widget
 * from the widget layout and feeds the bound playback service's player, then waits until the
 * widget's texts, icons and tints match. The first test plays two server songs and presses every
 * button. The second plays a radio station in a widget too short for the skip buttons. The third
 * taps the title, cover and artist, and builds the app from the intent each tap starts. Native
 * graphics mode gives real bitmaps, so the cover can be compared with the image the server serves.
 */
package com.branelia.tempo.widget;

import static com.branelia.tempo.server.SubsonicServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavController;

import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.provider.AlbumArtContentProvider;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.InternetRadioStation;
import com.branelia.tempo.ui.activity.MainActivity;
import com.branelia.tempo.util.MediaMapper;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home-screen widget shows the idle layout, then what the playback service plays (the
 * service's broadcast and BackgroundTask kind 21), and each of its buttons changes playback
 * (DispatchRunnable kind 22); shuffle lights the previous button, repeat the next one; its title,
 * cover and artist open the app on what they show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {
    /**
     * The rule supplies the bound playback service whose player all three tests drive.
     */
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void theWidgetShowsWhatPlaysAndItsButtonsControlPlayback() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(WidgetProvider.class, R.layout.widget_layout));
        // Before any login or playback, the widget holds its idle texts; texts lists them
        // depth-first, so the order follows the layout.
        assertEquals("[Nothing is playing, Unknown artist, 0:00, --:--, Shuffle, Repeat]", texts(widget).toString());
        assertEquals(R.drawable.play_arrow, icon(widget, R.id.play_pause));
        assertEquals(R.drawable.music, icon(widget, R.id.album_art));

        // The idle state is checked before this login, so it cannot depend on the server.
        SubsonicServer.login(true);
        ExoPlayer player = mediaService.service().player;
        // Repeat one keeps the one-second song playing; it shows its own icon on the next button.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        // Two songs give the next and previous buttons somewhere to go: Morning is at index 0 and
        // Noon at index 1.
        player.setMediaItems(Arrays.asList(song("Morning"), song("Noon")));
        player.prepare();
        player.play();
        // Once the playing state reaches the widget, the list gains the album line, First Light,
        // and the length 0:01.
        waitFor(() -> texts(widget).toString().equals("[Morning, Ada Lark, First Light, 0:00, 0:01, Shuffle, Repeat]")
                && icon(widget, R.id.play_pause) == R.drawable.pause && icon(widget, R.id.next_button) == R.drawable.next_one);
        // The cast to BitmapDrawable fails if the widget still shows a resource icon instead of a
        // loaded cover.
        Bitmap cover = ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.album_art)).getDrawable()).getBitmap();
        // The cover id is read from the playing item's extras, so the server image compared is the
        // one for this song.
        Bitmap served = served(player.getCurrentMediaItem().mediaMetadata.extras.getString("coverArtId"));
        // Width and the pixel at (8, 8) serve as a spot check that the widget shows the served
        // image.
        assertEquals(served.getWidth(), cover.getWidth());
        assertEquals(served.getPixel(8, 8), cover.getPixel(8, 8));

        widget.findViewById(R.id.next_button).performClick();
        // The title and the player's index must agree: Noon at index 1.
        waitFor(() -> title(widget).equals("Noon") && player.getCurrentMediaItemIndex() == 1);
        widget.findViewById(R.id.previous_button).performClick();
        waitFor(() -> title(widget).equals("Morning") && player.getCurrentMediaItemIndex() == 0);
        // A tap on play_pause pauses the player, and the icon returns to play_arrow.
        widget.findViewById(R.id.play_pause).performClick();
        waitFor(() -> !player.isPlaying() && icon(widget, R.id.play_pause) == R.drawable.play_arrow);

        // Shuffle lights the previous button; the redraw shows where the paused song stands.
        int normal = app.getColor(R.color.theme_color_control_normal);
        int highlight = app.getColor(R.color.theme_color_control_highlight);
        // PorterDuffColorFilter compares by color and mode, so a freshly built filter can equal
        // the one the widget carries.
        assertEquals(tint(normal), tint(widget, R.id.previous_button));
        // Seeking to 600 while paused lets the redraw after the shuffle tap be checked for the
        // position.
        player.seekTo(600);
        widget.findViewById(R.id.shuffle_button).performClick();
        waitFor(() -> player.getShuffleModeEnabled() && tint(highlight).equals(tint(widget, R.id.previous_button)));
        // The progress bar shows 600, the paused position, in the same milliseconds that seekTo
        // takes.
        assertEquals(600, ((ProgressBar) widget.findViewById(R.id.progress_bar)).getProgress());

        // The repeat button goes from one to off, then to all.
        assertEquals(tint(highlight), tint(widget, R.id.next_button));
        widget.findViewById(R.id.repeat_button).performClick();
        waitFor(() -> player.getRepeatMode() == Player.REPEAT_MODE_OFF && tint(normal).equals(tint(widget, R.id.next_button)));
        // With repeat off, the next button shows the plain next icon.
        assertEquals(R.drawable.next, icon(widget, R.id.next_button));
        widget.findViewById(R.id.repeat_button).performClick();
        waitFor(() -> player.getRepeatMode() == Player.REPEAT_MODE_ALL && tint(highlight).equals(tint(widget, R.id.next_button)));
        // Repeat all keeps the plain next icon but the highlight tint, so only repeat one has its
        // own icon.
        assertEquals(R.drawable.next, icon(widget, R.id.next_button));
    }

    /**
     * What plays without an artist, album, cover or length shows the fallbacks of BackgroundTask
     * kind 21 and the widget; a widget lower than 100 dp has no room for the previous and next
     * buttons.
     */
    @Test
    public void aRadioStationShowsTheFallbacksAndASmallWidgetHidesItsButtons() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget_layout);
        Bundle small = new Bundle();
        // A minimum height of 80 falls under the cut-off, so the widget is redrawn without its
        // skip buttons.
        small.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 80);
        manager.updateAppWidgetOptions(id, small);
        SubsonicServer.login(true);
        // The item is only set, not prepared or played, and that is enough for the widget to show
        // it, as the wait below shows.
        mediaService.service().player.setMediaItem(MediaMapper.mapInternetRadioStation(
                new InternetRadioStation("r1", "Night Radio", "http://127.0.0.1:9/radio", null)));

        View widget = shadowOf(manager).getViewFor(id);
        // Unlike the first test, no album line appears, because texts skips TextViews that are not
        // visible.
        waitFor(() -> texts(widget).toString().equals("[Night Radio, Unknown artist, 0:00, --:--, Shuffle, Repeat]"));
        assertEquals(R.drawable.music, icon(widget, R.id.album_art));
        assertEquals(View.GONE, widget.findViewById(R.id.previous_button).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.next_button).getVisibility());
        // At this height the app icon is hidden as well.
        assertEquals(View.GONE, widget.findViewById(R.id.app_icon).getVisibility());
    }

    /** The title, cover and artist of what plays open the now-playing screen, the album's songs and the artist's page. */
    @Test
    public void theWidgetsTitleCoverAndArtistOpenTheSongAlbumAndArtist() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(WidgetProvider.class, R.layout.widget_layout));
        // No login is done here because song() logs in itself.
        mediaService.service().player.setMediaItem(song("Morning"));
        waitFor(() -> title(widget).equals("Morning"));

        // Each call to opened builds a fresh activity from the started intent, so the three checks
        // share no navigation state.
        assertEquals(R.id.playerFragment, opened(app, widget, R.id.track_title).getCurrentDestination().getId());
        NavController album = opened(app, widget, R.id.album_art);
        waitFor(() -> album.getCurrentDestination().getId() == R.id.mediaFragment);
        // The album passed under ALBUM_OBJECT confirms the screen opened on the playing song's
        // album.
        assertEquals("First Light", album.getCurrentBackStackEntry().getArguments().<AlbumID3>getParcelable("ALBUM_OBJECT").getName());
        NavController artist = opened(app, widget, R.id.artist_name);
        waitFor(() -> artist.getCurrentDestination().getId() == R.id.artistPageFragment);
        assertEquals("Ada Lark", artist.getCurrentBackStackEntry().getArguments().<ArtistID3>getParcelable("ARTIST_OBJECT").getName());
    }

    /** Taps the widget's view, and starts the app with the link that the tap sends. */
    private static NavController opened(Application app, View widget, int view) {
        widget.findViewById(view).performClick();
        // getNextStartedActivity takes the intent that the click started, and setup() creates and
        // resumes a MainActivity from it.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().navController;
    }

    public static MediaItem song(String title) throws Exception {
        // Runs search3 synchronously through the logged-in client; get(0) on the next line throws
        // if no song is found.
        ApiResponse found = (ApiResponse) SubsonicServer.login(true).getSearchClient().search3(title, 1, 0, 0, 0).execute().body();
        Child song = found.getSubsonicResponse().getSearchResult3().getSongs().get(0);
        // The mapped item carries the coverArtId extra that the first test reads back.
        return MediaMapper.mapMediaItem(song);
    }

    /** The image the server serves for that cover id, read through the app's cover address. */
    private static Bitmap served(String coverArtId) throws Exception {
        // The address comes from the provider's serverUri, so the image is read straight from the
        // server, not through the content provider.
        try (InputStream in = new URL(AlbumArtContentProvider.serverUri(coverArtId).toString()).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Collects the texts of visible TextViews depth-first.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children of a hidden group are still walked, so each TextView's own visibility decides
        // whether it counts.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static String title(View widget) {
        return ((TextView) widget.findViewById(R.id.track_title)).getText().toString();
    }

    private static int icon(View widget, int id) {
        // Robolectric's shadow gives the resource id the drawable was created from, so icons
        // compare as R.drawable ids.
        return shadowOf(((ImageView) widget.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static PorterDuffColorFilter tint(int color) {
        // Builds the filter the widget is expected to carry, in SRC_ATOP mode.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    private static Object tint(View widget, int id) {
        // Returns null when no tint is set, which fails any comparison with a built filter.
        return ((ImageView) widget.findViewById(id)).getColorFilter();
    }
}
