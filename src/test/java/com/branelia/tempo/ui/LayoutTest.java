/*
 * Checks two RecyclerView item decorations on the library screen under Robolectric. It reads each
 * item's insets back through the layout manager for the album grid. For the artist row, it gives
 * the adapter sixteen parsed artists, scrolls and draws the first decoration onto Dots. Dots is a
 * Canvas that records where circles are drawn instead of drawing them, so the count and place of
 * the dots can be asserted.
 */
package com.branelia.tempo.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * On the library, the album grid's columns share the spacing and rows after the first get it
 * on top (GridSpacingDecoration); the artist row shows a dot per five artists and fills the dot of
 * the page that shows first (PageIndicatorDecoration).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
    /**
     * Binds the media service around the test.
     */
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void theAlbumGridIsSpacedAndTheArtistRowShowsItsPage() throws Exception {
        SubsonicServer.login(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        // Both lists must show their titles before anything is measured; insets need laid-out
        // children.
        Taps.showsTitles(screen, R.id.library_albums, "First Light", "Low Tide", "Second Wind", "Stone Path");
        Taps.showsTitles(screen, R.id.library_artists, "Ada Lark", "Bo Reed", "Cy Moss");
        int spacing = main.getResources().getDimensionPixelSize(R.dimen.list_spacing);

        RecyclerView albums = main.findViewById(R.id.library_albums);
        // If list_spacing were 16 px, item 0 gets 8 on its right, item 1 gets 8 on its left and
        // item 2, starting the second row, gets 16 on top and 8 on its right: two columns sharing
        // the spacing.
        assertEquals(new Rect(0, 0, spacing / 2, 0), insets(albums, 0));
        assertEquals(new Rect(spacing / 2, 0, 0, 0), insets(albums, 1));
        assertEquals(new Rect(0, spacing, spacing / 2, 0), insets(albums, 2));

        // Sixteen artists make four pages; from the ninth on, the second page shows first.
        RecyclerView artists = main.findViewById(R.id.library_artists);
        List<ArtistID3> many = new ArrayList<>();
        for (int i = 1; i <= 16; i++) {
            // Each artist is parsed from JSON through the model's CREATOR, with ids a1 to a16.
            many.add(Taps.model(ArtistID3.CREATOR, "{\"id\":\"a" + i + "\",\"name\":\"Artist " + i + "\"}"));
        }
        ((ItemAdapter<ArtistID3, ?>) artists.getAdapter()).setItems(many);
        ((LinearLayoutManager) artists.getLayoutManager()).scrollToPositionWithOffset(8, 0);
        Taps.layout(screen);
        assertEquals(spacing * 2, insets(artists, 8).bottom);
        Dots dots = new Dots();
        // Draws the first decoration onto the recording canvas, with a fresh State, so only
        // circles are captured.
        artists.getItemDecorationAt(0).onDrawOver(dots, artists, new RecyclerView.State());
        // Sixteen artists at five per page make ceil(16 / 5) = 4 dots, all drawn outlined.
        assertEquals(4, dots.outlined.size());
        assertEquals(1, dots.filled.size());
        // Position 8 falls on page 8 / 5 = 1, the second page, so the one filled dot sits at the
        // second outlined dot's x, compared after rounding that x up and with no tolerance.
        assertEquals(Math.ceil(dots.outlined.get(1)), dots.filled.get(0), 0);
    }

    private static Rect insets(RecyclerView list, int position) {
        Rect insets = new Rect();
        // The position must be laid out; findViewByPosition gives null for a child that isn't.
        list.getLayoutManager().calculateItemDecorationsForChild(list.getLayoutManager().findViewByPosition(position), insets);
        return insets;
    }

    /** Keeps the x of each dot drawn: outlined or filled. */
    private static final class Dots extends Canvas {
        /**
         * The x of each circle drawn with any style but FILL.
         */
        final List<Float> outlined = new ArrayList<>();
        final List<Float> filled = new ArrayList<>();

        /**
         * Records the x by paint style and draws nothing; y and radius are ignored.
         */
        @Override
        public void drawCircle(float x, float y, float radius, Paint paint) {
            (paint.getStyle() == Paint.Style.FILL ? filled : outlined).add(x);
        }
    }
}
