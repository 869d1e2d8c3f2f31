package com.branelia.tempo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;
import adapters.SongHolder;

import app.database.ops.BackgroundTask;

import com.branelia.tempo.R;
import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.model.RecentSearch;
import com.branelia.tempo.subsonic.models.Child;

import java.util.ArrayList;
import java.util.List;

import repository.RecentSearchRepository;

/**
 * The search screen, a destination of the bottom navigation: a query, the searches made before
 * (a tap searches again), and every song the server finds for the query (BackgroundTask kind 1 asks
 * the server a page at a time; SearchResultApplier shows them here).
 */
public class SearchFragment extends Fragment implements ClickCallback {
    /**
     * One repository per fragment instance.
     */
    private final RecentSearchRepository recentSearches = new RecentSearchRepository();
    private EditText input;
    private ArrayAdapter<String> recent;
    private ItemAdapter<Child, ClickCallback> results;
    private TextView summary;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        input = view.findViewById(R.id.search_input);
        summary = view.findViewById(R.id.search_summary);
        input.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action searches. Other actions return false and get the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed, so a blank query is dropped by search.
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
        recent = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView recentList = view.findViewById(R.id.search_recent);
        recentList.setAdapter(recent);
        recentList.setOnItemClickListener((parent, row, position, id) -> {
            // The row's text goes into the box, and searching it again stores it once more with a
            // new time.
            input.setText(recent.getItem(position));
            search(recent.getItem(position));
        });
        results = new ItemAdapter<>(this, SongHolder::new);
        RecyclerView resultList = view.findViewById(R.id.search_results);
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        resultList.setAdapter(results);
        showRecentSearches();
    }

    /** Keeps the search among the recent ones and asks the server for its songs. */
    public void search(String query) {
        // An empty query is neither kept nor sent.
        if (query.isEmpty()) {
            return;
        }
        // Kept before any answer comes, so a search stays among the recent ones even if its answer
        // never arrives.
        recentSearches.insert(new RecentSearch(query, System.currentTimeMillis()));
        showRecentSearches();
        // Each search runs on a thread of its own. Whichever showResults call comes last sets the
        // list.
        new Thread(new BackgroundTask(query, this)).start();
    }

    /** The songs found, with their count and length in total. */
    public void showResults(List<Child> songs, int songCount, long durationSeconds) {
        // Results can arrive after the view is gone; results and summary belong to that view.
        if (getView() == null) {
            return;
        }
        results.setItems(songs);
        // songCount picks the plural form and is also the first argument. Minutes are not split
        // into hours: 3725 s shows as 62 and 5.
        summary.setText(getResources().getQuantityString(R.plurals.search_summary, songCount, songCount,
                durationSeconds / 60, durationSeconds % 60));
        summary.setVisibility(View.VISIBLE);
    }

    /** A song of the results plays the results from it. */
    @Override
    public void onMediaClick(Bundle bundle) {
        Screens.open(this, R.id.playerFragment, bundle);
    }

    // The read waits for the database thread, so it runs on a thread of its own; the list changes
    // on the main thread.
    private void showRecentSearches() {
        new Thread(() -> {
            List<String> searches = recentSearches.getRecentSearches();
            View view = getView();
            // If the view is gone before the read ends, nothing is shown.
            if (view != null) {
                view.post(() -> {
                    // Cleared first, so the list is replaced, not added to.
                    recent.clear();
                    recent.addAll(searches);
                });
            }
        }).start();
    }
}
