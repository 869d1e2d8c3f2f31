package com.branelia.tempo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The outcome of adding a podcast channel: the add-channel click (ClickDispatcher kind 27) clears
 * both, and ResultCallback kind 19 sets them from the server's answer.
 */
public class PodcastViewModel extends ViewModel {
    /** The server's error message, or null. */
    public final MutableLiveData<String> statusMessage = new MutableLiveData<>();
    /** True once the server added the channel. */
    public final MutableLiveData<Boolean> completed = new MutableLiveData<>(Boolean.FALSE);
}
