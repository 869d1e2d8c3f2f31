package com.branelia.tempo.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.Genre;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import repository.LibraryRepository;
import repository.StarRepository;

/** The library screen's lists: albums, artists, genres, the albums' years and the starred songs. */
public class LibraryViewModel extends ViewModel {
    public final MutableLiveData<List<AlbumID3>> albums = new MutableLiveData<>();
    public final MutableLiveData<List<ArtistID3>> artists = new MutableLiveData<>();
    public final MutableLiveData<List<Genre>> genres = new MutableLiveData<>();
    public final MutableLiveData<List<Child>> starredSongs = new MutableLiveData<>();
    /** The years of the albums, newest first. */
    public final LiveData<List<Integer>> years = Transformations.map(albums, LibraryViewModel::yearsOf);

    /**
     * Sends the stars made offline, then asks the server for each list; the answers arrive while
     * the owner is active.
     */
    public void loadData(LifecycleOwner owner) {
        StarRepository.sendPending();
        LibraryRepository.getAlbums().observe(owner, new LiveDataForwarder(albums, 0));
        LibraryRepository.getArtists().observe(owner, new LiveDataForwarder(artists, 0));
        LibraryRepository.getGenres().observe(owner, new LiveDataForwarder(genres, 0));
        LibraryRepository.getSongs(null, true).observe(owner, new LiveDataForwarder(starredSongs, 0));
    }

    /**
     * This runs on each new value of albums, so years always follows the current album list.
     */
    private static List<Integer> yearsOf(List<AlbumID3> albums) {
        TreeSet<Integer> years = new TreeSet<>();
        for (AlbumID3 album : albums) {
            // Null years and years of 0 or less are dropped, and the TreeSet removes duplicates.
            // Example: 2001, 1999, 2001 and 0 give [2001, 1999].
            if (album.getYear() != null && album.getYear() > 0) {
                years.add(album.getYear());
            }
        }
        // descendingSet gives newest first. The copy turns the set into the List that the LiveData
        // carries.
        return new ArrayList<>(years.descendingSet());
    }
}
