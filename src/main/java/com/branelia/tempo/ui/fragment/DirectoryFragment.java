/*
 * Shows one folder of the server's file tree and routes each tap: a folder entry opens this same
 * screen again with that folder's id and title, and a song opens the player with the folder's
 * songs. Both arguments are read through requireArguments, so opening it without arguments throws,
 * and the list fills when the directory load delivers.
 */
package com.branelia.tempo.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import adapters.ItemAdapter;

import app.ui.shape.DateConverter;

import com.branelia.tempo.R;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.Directory;
import com.branelia.tempo.util.TaskRunnable;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * A folder of the server's file tree (FOLDER_ID, FOLDER_NAME): its folders open as folders, its
 * songs play from the tapped one. An empty folder says so (util/TaskRunnable kind 9).
 */
public class DirectoryFragment extends Fragment {
    public static final String FOLDER_ID = "folder_id";
    public static final String FOLDER_NAME = "folder_name";

    /**
     * Holds the loaded entries; open reads its items back to build the queue.
     */
    private ItemAdapter<Object, Consumer<Object>> entries;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        entries = new ItemAdapter<>(this::open, FolderHolder::new);
        Screens.showList(view, requireArguments().getString(FOLDER_NAME), entries);
        // The observer is bound to the view's lifecycle, so a result arriving after the view is
        // gone is not delivered; each delivery replaces the whole list.
        DateConverter.fetchMusicDirectory(requireArguments().getString(FOLDER_ID)).observe(getViewLifecycleOwner(), loaded -> {
            Directory directory = (Directory) loaded;
            entries.setItems(directory.getChildren());
            if (directory.getChildren() == null || directory.getChildren().isEmpty()) {
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 9));
            }
        });
    }

    private void open(Object item) {
        Child entry = (Child) item;
        Bundle bundle = new Bundle();
        if (entry.isDir()) {
            bundle.putString(FOLDER_ID, entry.getId());
            bundle.putString(FOLDER_NAME, entry.getTitle());
            Screens.open(this, R.id.directoryFragment, bundle);
            return;
        }
        // The folder's songs play from the tapped one.
        ArrayList<Child> songs = new ArrayList<>();
        for (Object other : entries.items) {
            if (!((Child) other).isDir()) {
                songs.add((Child) other);
            }
        }
        bundle.putParcelableArrayList("TRACKS_OBJECT", songs);
        // Folders are skipped, so the position counts songs only: for [folder A, song 1, folder B,
        // song 2], a tap on song 2 gives a queue of two songs and position 1.
        bundle.putInt("ITEM_POSITION", songs.indexOf(entry));
        Screens.open(this, R.id.playerFragment, bundle);
    }
}
