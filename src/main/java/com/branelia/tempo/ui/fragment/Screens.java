package com.branelia.tempo.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branelia.tempo.R;

import java.util.function.IntConsumer;

/** What the list screens share: a fragment_list with its title and list, and opening another screen. */
public final class Screens {
    /**
     * No instances; only the static helpers are used.
     */
    private Screens() {
    }

    /** Titles the fragment_list and shows the adapter's rows in it, one under another. */
    public static void showList(View root, CharSequence title, RecyclerView.Adapter adapter) {
        ((TextView) root.findViewById(R.id.list_title)).setText(title);
        RecyclerView list = root.findViewById(R.id.list_items);
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(adapter);
    }

    /** Shows the message of the fragment_list, or hides it for null. */
    public static void showMessage(View root, CharSequence message) {
        TextView view = root.findViewById(R.id.list_message);
        view.setText(message);
        // GONE, not INVISIBLE, so a hidden message takes no space.
        view.setVisibility(message != null ? View.VISIBLE : View.GONE);
    }

    /** The spinner's entries are the orders of the keys; choosing one hands its sort key on. */
    public static void offerOrders(Spinner spinner, int[] keys, IntConsumer choose) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // keys needs an entry for every spinner position, in the spinner's order, or this
                // throws. The spinner also reports its first selection once laid out, so choose
                // runs without a tap.
                choose.accept(keys[position]);
            }

            // Nothing selected keeps the last order.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Opens the destination of the navigation graph with the Bundle the tap built. */
    public static void open(Fragment from, int destination, Bundle args) {
        // navigate throws when the destination cannot be reached from the current one.
        NavHostFragment.findNavController(from).navigate(destination, args);
    }
}
