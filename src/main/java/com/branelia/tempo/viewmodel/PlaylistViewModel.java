package com.branelia.tempo.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.branelia.tempo.subsonic.models.Playlist;

import java.util.ArrayList;
import java.util.List;

import repository.LibraryRepository;
import repository.QueueOperations;

/**
 * The playlists dialog's playlists: those cached in the database, which the server's answer
 * refreshes. The server's last list is kept as the snapshot that app/dispatch/TaskRunnable kind
 * 28 hands to the media session.
 */
public class PlaylistViewModel extends ViewModel {
    /**
     * The field is volatile, so snapshot() on another thread sees the newest list. cache replaces
     * it whole and never changes it in place.
     */
    private static volatile List<Playlist> latest = new ArrayList<>();
    private final QueueOperations playlists = new QueueOperations();

    /** The cached playlists; the server's playlists are cached as they come, while the owner is active. */
    public LiveData<List<Playlist>> getPlaylists(LifecycleOwner owner) {
        // Each call adds an observer bound to the owner. It is removed when the owner is
        // destroyed.
        LibraryRepository.getPlaylists().observe(owner, this::cache);
        return playlists.getLivePlaylists();
    }

    /** The server's playlists as last loaded. */
    public static List<Playlist> snapshot() {
        return latest;
    }

    private void cache(List<Playlist> fromServer) {
        // This copy keeps later changes to the server's list out of the snapshot.
        latest = new ArrayList<>(fromServer);
        playlists.cache(fromServer);
    }
}
