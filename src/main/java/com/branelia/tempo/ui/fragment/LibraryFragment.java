/*
 * Builds the library home from one view model whose lists each feed their own adapter: albums in a
 * two-column grid, artists, genres and years in sideways rows, and starred songs in a vertical
 * list. The recent songs come straight from a repository for the active server instead. Every tap
 * on a row comes back through the ClickCallback methods and opens the matching screen with the
 * row's bundle; refresh, from DataRefresher, asks the view model to load again.
 */
package com.branelia.tempo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AlbumHolder;
import adapters.ArtistHolder;
import adapters.GenreHolder;
import adapters.ItemAdapter;
import adapters.MixTrackHolder;
import adapters.SongHolder;
import adapters.YearHolder;

import app.ui.decoration.GridSpacingDecoration;
import app.ui.decoration.PageIndicatorDecoration;

import com.branelia.tempo.R;
import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.Genre;
import com.branelia.tempo.util.Connectivity;
import com.branelia.tempo.util.SortKeys;
import com.branelia.tempo.util.TaskRunnable;
import com.branelia.tempo.viewmodel.LibraryViewModel;
import com.google.android.material.color.MaterialColors;

import java.util.stream.Collectors;

import repository.ChronologyRepository;

import ui.binding.FragmentLibraryBinding;

import viewmodels.DataRefresher;

/**
 * The library screen, a destination of the bottom navigation: the albums in a grid, in the order
 * chosen, rows of artists, genres and years, the starred and recently played songs, and the ways
 * to the catalogues, the downloads and the radio stations. A tap on an item opens its screen; a
 * pull loads the lists again.
 */
public class LibraryFragment extends Fragment implements ClickCallback, DataRefresher {
    /**
     * Used both for the grid's span count and for its spacing decoration, so the two stay in step.
     */
    private static final int ALBUM_COLUMNS = 2;
    private static final int RECENT_SONGS = 10;

    /**
     * Null between onDestroyView and the next onCreateView; code running after the view is gone
     * must not touch it.
     */
    public FragmentLibraryBinding bind;
    public LibraryViewModel libraryViewModel;
    /**
     * The order the album grid is sorted by: it starts at the first album key, is applied to every
     * later albums delivery, and resets when the fragment is recreated, since it is not saved in
     * state.
     */
    private int albumOrder = SortKeys.ALBUM_KEYS[0];

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = FragmentLibraryBinding.inflate(inflater, container);
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // ViewModelProvider(this) ties the view model to the fragment, not its view, so its loaded
        // lists outlive a rebuild of the view.
        libraryViewModel = new ViewModelProvider(this).get(LibraryViewModel.class);
        LifecycleOwner owner = getViewLifecycleOwner();
        int spacing = getResources().getDimensionPixelSize(R.dimen.list_spacing);

        ItemAdapter<AlbumID3, ClickCallback> albums = new ItemAdapter<>(this, AlbumHolder::new);
        bind.albums.setLayoutManager(new GridLayoutManager(getContext(), ALBUM_COLUMNS));
        bind.albums.addItemDecoration(new GridSpacingDecoration(ALBUM_COLUMNS, spacing));
        bind.albums.setAdapter(albums);
        libraryViewModel.albums.observe(owner, loaded -> albums.setItems(SortKeys.sort(loaded, albumOrder)));
        // Choosing an order re-sorts the list the view model already holds instead of loading
        // again, and remembers the key for later deliveries.
        Screens.offerOrders(bind.albumSort, SortKeys.ALBUM_KEYS, key -> {
            albumOrder = key;
            albums.setItems(SortKeys.sort(libraryViewModel.albums.getValue(), key));
        });

        // The artists scroll sideways a page at a time; the dots below tell the page.
        ItemAdapter<ArtistID3, ClickCallback> artists = new ItemAdapter<>(this, ArtistHolder::new);
        row(bind.artists, artists);
        bind.artists.addItemDecoration(new PageIndicatorDecoration(spacing / 2, spacing, spacing * 2,
                MaterialColors.getColor(bind.artists, com.google.android.material.R.attr.colorOutline),
                MaterialColors.getColor(bind.artists, com.google.android.material.R.attr.colorPrimary)));
        libraryViewModel.artists.observe(owner, artists::setItems);

        ItemAdapter<Genre, ClickCallback> genres = new ItemAdapter<>(this, GenreHolder::new);
        row(bind.genres, genres);
        libraryViewModel.genres.observe(owner, genres::setItems);

        ItemAdapter<Integer, ClickCallback> years = new ItemAdapter<>(this, YearHolder::new);
        row(bind.years, years);
        libraryViewModel.years.observe(owner, years::setItems);

        ItemAdapter<Child, ClickCallback> starred = new ItemAdapter<>(this, MixTrackHolder::new);
        bind.starredSongs.setLayoutManager(new LinearLayoutManager(getContext()));
        bind.starredSongs.setAdapter(starred);
        libraryViewModel.starredSongs.observe(owner, starred::setItems);

        // The songs played last on this server (a Chronology travels in a Bundle as its own fields alone).
        ItemAdapter<Child, ClickCallback> recent = new ItemAdapter<>(this, SongHolder::new);
        bind.recentSongs.setLayoutManager(new LinearLayoutManager(getContext()));
        bind.recentSongs.setAdapter(recent);
        // RECENT_SONGS is passed along with the active server; each played entry becomes a Child
        // row.
        new ChronologyRepository().getLastPlayed(Connectivity.getActiveServer(), RECENT_SONGS).observe(owner,
                played -> recent.setItems(played.stream().map(Child::new).collect(Collectors.toList())));

        // The catalogue and section buttons open their screens with no arguments.
        bind.artistsButton.setOnClickListener(v -> Screens.open(this, R.id.artistCatalogueFragment, null));
        bind.genresButton.setOnClickListener(v -> Screens.open(this, R.id.genreCatalogueFragment, null));
        bind.podcastsButton.setOnClickListener(v -> Screens.open(this, R.id.podcastChannelCatalogueFragment, null));
        bind.foldersButton.setOnClickListener(v -> Screens.open(this, R.id.indexFragment, null));
        bind.playlistsButton.setOnClickListener(v -> Screens.open(this, R.id.playlistDialog, null));
        bind.downloadsButton.setOnClickListener(v -> Screens.open(this, R.id.downloadFragment, null));
        bind.radioButton.setOnClickListener(v -> Screens.open(this, R.id.radioStationFragment, null));
        bind.moreButton.setOnClickListener(v -> Screens.open(this, R.id.dialogHostFragment, null));
        // A pull loads the lists again while a server is active (util/TaskRunnable kind 7).
        bind.getRoot().setOnRefreshListener(() -> {
            // The task runs at once on the main thread, and the spinner is cleared as soon as run
            // returns.
            new TaskRunnable(this, 7).run();
            bind.getRoot().setRefreshing(false);
        });

        // Posting defers the task until the view is attached and the current work on the main
        // thread is done.
        view.post(new TaskRunnable(this, 19));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind = null;
    }

    @Override
    public void refresh() {
        // getViewLifecycleOwner throws IllegalStateException when there is no view, so this must
        // be called only while the view exists.
        libraryViewModel.loadData(getViewLifecycleOwner());
    }

    @Override
    public void onAlbumClick(Bundle bundle) {
        // Albums and genres both open the songs screen; the bundle tells which one it shows.
        Screens.open(this, R.id.mediaFragment, bundle);
    }

    @Override
    public void onArtistClick(Bundle bundle) {
        Screens.open(this, R.id.artistPageFragment, bundle);
    }

    @Override
    public void onMediaClick(Bundle bundle) {
        Screens.open(this, R.id.playerFragment, bundle);
    }

    @Override
    public void onGenreClick(Bundle bundle) {
        Screens.open(this, R.id.mediaFragment, bundle);
    }

    @Override
    public void onYearClick(Bundle bundle) {
        Screens.open(this, R.id.filterFragment, bundle);
    }

    private void row(RecyclerView list, RecyclerView.Adapter adapter) {
        // Horizontal and not reversed, so each row scrolls sideways from its start.
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }
}
