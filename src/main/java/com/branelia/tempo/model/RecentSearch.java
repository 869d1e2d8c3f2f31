package com.branelia.tempo.model;

/** A search the user made (table recent_search). */
public class RecentSearch {
    private final String search;
    private final long timestamp;

    public RecentSearch(String search, long timestamp) {
        this.search = search;
        this.timestamp = timestamp;
    }

    public String getSearch() {
        return search;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
