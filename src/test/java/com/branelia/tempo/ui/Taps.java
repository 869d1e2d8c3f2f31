package com.branelia.tempo.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What the screen tests do as a user does: read what a list shows, and tap what shows a text. */
final class Taps {
    private Taps() {
    }

    /** Lays the window out on a phone's screen, once the main looper has run what came meanwhile. */
    static void layout(View root) {
        // Posted main-looper work, such as data updates and fragment transactions, runs before the
        // measure, so the layout shows it.
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView binds only the rows that fit its size, so what the tests read is limited
        // to the rows within 1080 by 1920 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits until the list shows these titles, in this order. */
    static void showsTitles(View root, int list, String... expected) throws InterruptedException {
        // Each try fills this list again, so a timeout can report the last titles read.
        List<String> shown = new ArrayList<>();
        try {
            SubsonicServer.waitFor(() -> titles(root, list, shown).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            // The timeout's AssertionError is replaced by one that names both lists.
            throw new AssertionError("The list shows " + shown + ", not " + Arrays.asList(expected));
        }
    }

    private static List<String> titles(View root, int list, List<String> shown) {
        layout(root);
        shown.clear();
        RecyclerView view = root.findViewById(list);
        // A list that is not in the window yet reads as empty, and the wait goes on.
        for (int i = 0; view != null && i < view.getChildCount(); i++) {
            // Each row must hold a TextView with id item_title, or this throws.
            shown.add(((TextView) view.getChildAt(i).findViewById(R.id.item_title)).getText().toString());
        }
        return shown;
    }

    /** Taps the row of a list (or the view) that shows the text, once it shows. */
    static void tap(View root, String text) throws InterruptedException {
        // NO_ID means the whole window is searched rather than one list.
        tap(root, View.NO_ID, text);
    }

    /** Taps the row that shows the text in this list of the window. */
    static void tap(View root, int list, String text) throws InterruptedException {
        // A one-element array lets the condition lambda hand the found view out.
        View[] found = new View[1];
        SubsonicServer.waitFor(() -> {
            layout(root);
            View within = list == View.NO_ID ? root : root.findViewById(list);
            return within != null && (found[0] = find(within, text)) != null;
        });
        View row = found[0];
        // The search climbs to the row itself, the RecyclerView's direct child, which takes the
        // click. Outside a list, the found view is clicked instead.
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        (row.getParent() instanceof RecyclerView ? row : found[0]).performClick();
        // Runs what the click posted, such as navigation, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Hidden views and all their children are skipped, so a folded or gone text is never
        // tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only a full, exact match counts; the first one found depth-first wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the sheet of the list's row that shows the title by a long press on it. */
    static DialogFragment sheet(MainActivity main, int list, String title, Class<? extends DialogFragment> type) throws InterruptedException {
        View[] row = new View[1];
        SubsonicServer.waitFor(() -> {
            Taps.layout(main.getWindow().getDecorView());
            RecyclerView rows = main.findViewById(list);
            // There is no break, so the last row with that title wins.
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                if (title.equals(((TextView) rows.getChildAt(i).findViewById(R.id.item_title)).getText().toString())) {
                    row[0] = rows.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performLongClick();
        return Taps.shown(main, type);
    }

    /** The fragment of this class that the navigation shows (a screen or a dialog), once it shows. */
    static <T extends Fragment> T shown(MainActivity main, Class<T> type) throws InterruptedException {
        List<T> found = new ArrayList<>();
        SubsonicServer.waitFor(() -> {
            for (Fragment fragment : ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                    .getChildFragmentManager().getFragments()) {
                // Only resumed fragments count, which leaves out those still starting or already
                // leaving.
                if (type.isInstance(fragment) && fragment.isResumed()) {
                    found.add(type.cast(fragment));
                }
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** A server's model, read from its JSON (dates in milliseconds) as a Bundle brings it. */
    static <T> T model(android.os.Parcelable.Creator<T> creator, String json) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeString(json);
        // The position is rewound so the creator reads from the first value, the JSON string
        // written above.
        parcel.setDataPosition(0);
        T model = creator.createFromParcel(parcel);
        // The parcel goes back to its pool only after the model has been read.
        parcel.recycle();
        return model;
    }

    /** The Bundle that the screen shown now was opened with. */
    static android.os.Bundle arguments(MainActivity main) {
        return main.navController.getCurrentBackStackEntry().getArguments();
    }
}
