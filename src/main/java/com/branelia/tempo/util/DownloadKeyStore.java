package com.branelia.tempo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.branelia.tempo.App;

/** The saved keys of the downloaded songs (see DownloadSource.buildKey), each with its file's uri. */
public final class DownloadKeyStore {
    private static final String FILE = "download_keys";

    private DownloadKeyStore() {
    }

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}
