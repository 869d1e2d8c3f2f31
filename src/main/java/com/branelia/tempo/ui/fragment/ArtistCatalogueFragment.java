/*
 * Lists the library's artists in a sortable list. The repository's LiveData supplies the list, and
 * a spinner picks one order from SortKeys.ARTIST_KEYS. Both paths end in SortKeys.sort with the
 * last loaded list and the current key. A new list therefore keeps the chosen order, and a new
 * order sorts the last list again.
 */
package com.branelia.tempo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import adapters.ArtistCatalogueHolder;
import adapters.ItemAdapter;

import com.branelia.tempo.R;
import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.util.SortKeys;

import java.util.List;

import repository.LibraryRepository;

/** Every artist of the library, in the order chosen; a tap opens the artist's page. */
public class ArtistCatalogueFragment extends Fragment implements ClickCallback {
    /**
     * The last list the repository delivered, kept so that each order change can sort it again;
     * null until the first delivery.
     */
    private List<ArtistID3> loaded;
    /**
     * The chosen sort key, starting at the first of ARTIST_KEYS, so a list that arrives later is
     * sorted the way the spinner shows.
     */
    private int order = SortKeys.ARTIST_KEYS[0];

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ItemAdapter<ArtistID3, ArtistCatalogueFragment> artists = new ItemAdapter<>(this, ArtistCatalogueHolder::new);
        Screens.showList(view, getString(R.string.menu_artists), artists);
        Spinner orders = view.findViewById(R.id.list_sort);
        orders.setAdapter(ArrayAdapter.createFromResource(requireContext(), R.array.artist_sort_orders, android.R.layout.simple_spinner_item));
        orders.setVisibility(View.VISIBLE);
        Screens.offerOrders(orders, SortKeys.ARTIST_KEYS, key -> {
            order = key;
            artists.setItems(SortKeys.sort(loaded, key));
        });
        // Observed with the view's lifecycle, so deliveries stop when the view is destroyed and
        // start again for a new view.
        LibraryRepository.getArtists().observe(getViewLifecycleOwner(), list -> {
            loaded = list;
            artists.setItems(SortKeys.sort(list, order));
        });
    }

    @Override
    public void onArtistClick(Bundle bundle) {
        Screens.open(this, R.id.artistPageFragment, bundle);
    }
}
