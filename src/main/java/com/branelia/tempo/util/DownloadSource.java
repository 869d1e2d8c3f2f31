package com.branelia.tempo.util;

import com.branelia.tempo.App;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

/** The downloaded songs known by their artist, title and album, kept in memory and saved with persist(). */
public final class DownloadSource {
    private static final String KEYS = "download_source_keys";

    /** Key (buildKey) to the uri of the downloaded file. */
    public static final Map<String, String> keyCache = new HashMap<>();

    private DownloadSource() {
    }

    /** The key of a song: its artist, title and album, trimmed and lower-cased, joined by "|". */
    public static String buildKey(String artist, String title, String album) {
        // For example, (" The Band ", "Song", null) gives "the band|song|".
        return part(artist) + "|" + part(title) + "|" + part(album);
    }

    private static String part(String value) {
        // Locale.ROOT keeps the lower-casing the same whatever the device's language.
        return value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
    }

    /** Saves the known keys in the app's preferences. */
    public static synchronized void persist() {
        // A copy is saved because the set given to putStringSet must not change afterwards. Only
        // the keys are saved, not their uris.
        App.getPreferences().edit().putStringSet(KEYS, new HashSet<>(keyCache.keySet())).apply();
    }
}
