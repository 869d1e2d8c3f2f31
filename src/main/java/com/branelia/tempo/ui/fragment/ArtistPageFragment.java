/*
 * Shows an artist's page in two loading steps. The id from the ARTIST_OBJECT argument goes to
 * LibraryRepository.getArtist, and showArtist fills the name, album count and album row from that
 * answer. Only an artist with albums triggers getArtistSongs for the song list. Both observers use
 * the view lifecycle owner, so they stop before onDestroyView clears bind. Taps on an album, a
 * song or a similar artist pass their Bundle to Screens.open, toward the album, player or artist
 * screen.
 */
package com.branelia.tempo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.AlbumCardHolder;
import adapters.ItemAdapter;
import adapters.SimilarArtistHolder;
import adapters.SongHolder;

import com.branelia.tempo.R;
import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.util.TaskRunnable;

import repository.LibraryRepository;

import ui.binding.FragmentArtistPageBinding;

/**
 * An artist's page (ARTIST_OBJECT): a progress bar while it loads, then the artist with its albums
 * and the songs of those albums. An artist with no albums shows the empty view; a Bundle without
 * an artist shows the error view.
 */
public class ArtistPageFragment extends Fragment implements ClickCallback {
    /**
     * The view binding, set in onCreateView and null after onDestroyView; touch it only while the
     * view exists.
     */
    public FragmentArtistPageBinding bind;
    private ItemAdapter<AlbumID3, ClickCallback> albums;
    private ItemAdapter<Child, ClickCallback> songs;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = FragmentArtistPageBinding.inflate(inflater, container);
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        albums = new ItemAdapter<>(this, AlbumCardHolder::new);
        // Albums scroll sideways in one row, while songs use a vertical list.
        bind.albums.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bind.albums.setAdapter(albums);
        songs = new ItemAdapter<>(this, SongHolder::new);
        bind.songs.setLayoutManager(new LinearLayoutManager(getContext()));
        bind.songs.setAdapter(songs);
        // The server gives no like artists; the list stays empty.
        bind.similarArtists.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bind.similarArtists.setAdapter(new ItemAdapter<ArtistID3, ArtistPageFragment>(this, SimilarArtistHolder::new));

        // Only the id of the argument's artist is used; the page shows the artist that the
        // repository returns for that id.
        ArtistID3 artist = getArguments() != null ? getArguments().getParcelable("ARTIST_OBJECT") : null;
        if (artist == null) {
            bind.artistPageProgress.setVisibility(View.GONE);
            bind.artistPageError.setVisibility(View.VISIBLE);
            return;
        }
        LibraryRepository.getArtist(artist.getId()).observe(getViewLifecycleOwner(), this::showArtist);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind = null;
    }

    private void showArtist(ArtistID3 artist) {
        bind.artistName.setText(artist.getName());
        // A missing album list counts as zero. getQuantityString gets the count twice, once to
        // pick the plural form and once as the format argument, so 1 gives the singular text and 3
        // gives the plural text with 3.
        int albumCount = artist.getAlbums() != null ? artist.getAlbums().size() : 0;
        bind.artistAlbumCount.setText(getResources().getQuantityString(R.plurals.artist_album_count, albumCount, albumCount));
        albums.setItems(artist.getAlbums());
        // With no albums there are no songs to load, so the progress bar is hidden here and the
        // empty view is shown in its place.
        if (albumCount == 0) {
            bind.artistPageProgress.setVisibility(View.GONE);
            bind.artistPageEmpty.setVisibility(View.VISIBLE);
            return;
        }
        LibraryRepository.getArtistSongs(artist).observe(getViewLifecycleOwner(), loaded -> {
            songs.setItems(loaded);
            // Runs right after the songs reach the adapter, on the main thread where LiveData
            // delivers.
            new TaskRunnable(this, 8).run();
        });
    }

    /** A like artist opens its own page. */
    @Override
    public void onArtistClick(Bundle bundle) {
        Screens.open(this, R.id.artistPageFragment, bundle);
    }

    @Override
    public void onAlbumClick(Bundle bundle) {
        // Opens the album screen with the tapped album's Bundle as it is.
        Screens.open(this, R.id.mediaFragment, bundle);
    }

    @Override
    public void onMediaClick(Bundle bundle) {
        // Opens the player with the tapped song's Bundle.
        Screens.open(this, R.id.playerFragment, bundle);
    }
}
