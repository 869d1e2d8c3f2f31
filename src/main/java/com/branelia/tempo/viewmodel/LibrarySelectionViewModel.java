package com.branelia.tempo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.Child;

import java.util.List;

/** The library picker's lists: the songs and the albums to choose from (TaskRunnable kind 16 fills them). */
public class LibrarySelectionViewModel extends ViewModel {
    /**
     * Both lists hold no value until TaskRunnable kind 16 fills them, so observers are first
     * called then.
     */
    public final MutableLiveData<List<Child>> songs = new MutableLiveData<>();
    public final MutableLiveData<List<AlbumID3>> albums = new MutableLiveData<>();
}
