/*
 * Lists the top folders of the server's file tree and opens a tapped one in the folder screen,
 * passing its id and name under the keys that screen reads. The rows use the same holder as the
 * folder screen, so the adapter is typed on Object with a plain Consumer as its callback.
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

import com.branelia.tempo.R;
import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.util.TaskRunnable;

import java.util.function.Consumer;

import repository.LibraryRepository;

/** The top folders of the server's file tree; a tap opens the folder. An empty tree says so (util/TaskRunnable kind 18). */
public class IndexFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast throws if an item is not an ArtistID3.
        Consumer<Object> open = item -> {
            Bundle folder = new Bundle();
            folder.putString(DirectoryFragment.FOLDER_ID, ((ArtistID3) item).getId());
            folder.putString(DirectoryFragment.FOLDER_NAME, ((ArtistID3) item).getName());
            Screens.open(this, R.id.directoryFragment, folder);
        };
        ItemAdapter<Object, Consumer<Object>> folders = new ItemAdapter<>(open, FolderHolder::new);
        Screens.showList(view, getString(R.string.menu_folders), folders);
        LibraryRepository.getIndexes().observe(getViewLifecycleOwner(), loaded -> {
            folders.setItems(loaded);
            if (loaded.isEmpty()) {
                // The task is posted, so it runs after this observer call returns and the adapter
                // already has the empty list.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 18));
            }
        });
    }
}
