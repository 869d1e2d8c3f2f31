/*
 * Holds one search text and the time it was made, both fixed at construction, and passes them
 * around as a Parcel.
 */
package com.branelia.tempo.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/** A search the user made (table recent_search). */
public class RecentSearch implements Parcelable {
    // TypedParcelCreator kind 10 reads the fields in the order writeToParcel writes them.
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RecentSearch> CREATOR = new TypedParcelCreator(10);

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

    @Override
    public int describeContents() {
        // Zero, because nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The text goes first and the long second. Swapping them would make the reader take values
        // of the wrong type.
        dest.writeString(search);
        dest.writeLong(timestamp);
    }
}
