package com.branelia.tempo.util;

import android.content.Context;

import com.branelia.tempo.App;

/** The saved keys of the downloaded songs (see DownloadSource.buildKey), each with its file's uri. */
public final class DownloadKeyStore {
    private static final String FILE = "download_keys";

    private DownloadKeyStore() {
    }

    public static void remove(String key) {
        // apply writes in the background. Reads see the removal at once, but it may not be on disk
        // yet.
        App.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
