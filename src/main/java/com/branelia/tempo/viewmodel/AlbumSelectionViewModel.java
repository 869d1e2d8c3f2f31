package com.branelia.tempo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.branelia.tempo.subsonic.models.AlbumID3;

import java.util.List;

import repository.LibraryRepository;

/** The album picker's albums (TaskRunnable kind 17 fills them from the repository). */
public class AlbumSelectionViewModel extends ViewModel {
    public final LibraryRepository repository = new LibraryRepository();
    /**
     * It holds no value until TaskRunnable kind 17 fills it, so observers are first called then.
     */
    public final MutableLiveData<List<AlbumID3>> albums = new MutableLiveData<>();
}
