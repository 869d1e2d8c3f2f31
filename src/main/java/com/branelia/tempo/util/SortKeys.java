package com.branelia.tempo.util;

import app.database.ops.ItemMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The orders that the album and artist lists offer, on ItemMapper's sort keys. Names and artists
 * sort A to Z; years, dates, play counts and album counts the highest first. Items without the
 * key come last.
 */
public final class SortKeys {
    /** Albums: by name, by artist, by year, recently added, recently played, most played, starred. */
    public static final int[] ALBUM_KEYS = {10, 11, 12, 13, 14, 15, 17};
    /** Artists: by name, by album count, starred. */
    public static final int[] ARTIST_KEYS = {18, 19, 20};

    private SortKeys() {
    }

    /** A sorted copy of the items (null for null). */
    @SuppressWarnings("unchecked")
    public static <T> List<T> sort(List<T> items, int key) {
        if (items == null) {
            return null;
        }
        // Keys 10, 11 and 18 (the name and artist orders) sort ascending. Every other key sorts
        // descending.
        Comparator<Comparable> order = key == 10 || key == 11 || key == 18 ? Comparator.naturalOrder() : Comparator.reverseOrder();
        // This copy leaves the caller's list in its original order.
        List<T> sorted = new ArrayList<>(items);
        // nullsLast wraps either direction, so items without the key come last even when the order
        // is reversed.
        sorted.sort(Comparator.comparing(item -> (Comparable) new ItemMapper(key).apply(item), Comparator.nullsLast(order)));
        return sorted;
    }
}
