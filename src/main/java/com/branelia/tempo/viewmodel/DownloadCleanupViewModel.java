package com.branelia.tempo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.branelia.tempo.util.TaskRunnable;

import repository.DownloadRepository;

/**
 * Removes the downloads whose files are gone (TaskRunnable kind 2, off the main thread);
 * cleanupResult then holds how many were removed, or -1 without a server.
 */
public class DownloadCleanupViewModel extends AndroidViewModel {
    public final MutableLiveData<Integer> cleanupResult = new MutableLiveData<>();
    public final DownloadRepository downloadRepository = new DownloadRepository();

    public DownloadCleanupViewModel(@NonNull Application application) {
        super(application);
    }

    public void cleanup() {
        // Each call starts its own thread. The result has to reach cleanupResult with postValue,
        // because setValue off the main thread throws.
        new Thread(new TaskRunnable(this, 2), "DownloadCleanup").start();
    }
}
