package com.branelia.tempo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import adapters.ItemAdapter;
import adapters.SongHolder;

import com.branelia.tempo.R;
import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.service.SongDownloadService;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.viewmodel.DownloadCleanupViewModel;

import java.util.stream.Collectors;

import repository.DownloadRepository;

/**
 * The songs downloaded, by artist, album, disc and track: a tap plays them from the song, a
 * long press opens the song's sheet, which removes its download; the action removes them all. On
 * opening, the downloads whose files are gone are removed (util/TaskRunnable kind 2), and the
 * message tells how many.
 */
public class DownloadFragment extends Fragment implements ClickCallback {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ItemAdapter<Child, ClickCallback> songs = new ItemAdapter<>(this, SongHolder::new);
        Screens.showList(view, getString(R.string.menu_downloads), songs);
        // A Download travels in a Bundle as its download fields alone: the rows hold the songs.
        new DownloadRepository().getLiveDownloads().observe(getViewLifecycleOwner(),
                downloads -> songs.setItems(downloads.stream().map(Child::new).collect(Collectors.toList())));
        Button removeAll = view.findViewById(R.id.list_action);
        removeAll.setText(R.string.downloads_remove_all);
        removeAll.setVisibility(View.VISIBLE);
        // The list is not touched here; it changes only when getLiveDownloads sends again.
        removeAll.setOnClickListener(v -> SongDownloadService.removeAll(requireContext()));
        // Scoped to the fragment, so the view model and its result outlive a rotation.
        DownloadCleanupViewModel cleanup = new ViewModelProvider(this).get(DownloadCleanupViewModel.class);
        // A count above 0 shows the plural message; a count of 0 passes null instead.
        cleanup.cleanupResult.observe(getViewLifecycleOwner(), removed -> Screens.showMessage(view,
                removed > 0 ? getResources().getQuantityString(R.plurals.downloads_cleaned, removed, removed) : null));
        // Cleanup runs only on first creation; after a rotation the kept result is observed again
        // instead of cleaning twice.
        if (savedInstanceState == null) {
            cleanup.cleanup();
        }
    }

    @Override
    public void onMediaClick(Bundle bundle) {
        Screens.open(this, R.id.playerFragment, bundle);
    }
}
