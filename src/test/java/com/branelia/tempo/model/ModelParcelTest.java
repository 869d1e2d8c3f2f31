/*
 * Sends each database model through a Bundle that is written into a Parcel and read back. It then
 * checks that every field the creator reads comes back unchanged, by joining the getters with "|"
 * and comparing the result with one expected string.
 */
package com.branelia.tempo.model;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's models pass through Bundles, the database ones by TypedParcelCreator's kinds. */
@RunWith(RobolectricTestRunner.class)
public class ModelParcelTest {
    @Test
    public void databaseModelsComeBackWithEveryFieldTheCreatorReads() {
        Chronology chronology = roundTrip(new Chronology("c1", 11L, "srv"));
        // One joined string shows every wrong field in a single assertEquals message.
        assertEquals("c1|11|srv", chronology.getId() + "|" + chronology.getTimestamp() + "|" + chronology.getServer());

        Download download = roundTrip(new Download("d1", "p1", "Road", 1, "content://d1"));
        assertEquals("d1|p1|Road|1|content://d1", download.getId() + "|" + download.getPlaylistId() + "|"
                + download.getPlaylistName() + "|" + download.getDownloadState() + "|" + download.getDownloadUri());

        Favorite favorite = roundTrip(new Favorite(12L, "s1", "a1", "r1", true));
        assertEquals("12|s1|a1|r1|true", favorite.getTimestamp() + "|" + favorite.getSongId() + "|" + favorite.getAlbumId()
                + "|" + favorite.getArtistId() + "|" + favorite.getToStar());

        Queue queue = roundTrip(new Queue("q1", 3, 13L, 14L, "st"));
        assertEquals("q1|3|13|14|st", queue.getId() + "|" + queue.getTrackOrder() + "|" + queue.getLastPlay() + "|"
                + queue.getPlayingChanged() + "|" + queue.getStreamId());

        RecentSearch search = roundTrip(new RecentSearch("tide", 15L));
        assertEquals("tide|15", search.getSearch() + "|" + search.getTimestamp());

        Server server = roundTrip(new Server("id", "Home", "me", "pw", "http://a", "http://b", 16L, true, "cert"));
        assertEquals("id|Home|me|pw|http://a|http://b|16|true|cert", server.getServerId() + "|" + server.getServerName() + "|"
                + server.getUsername() + "|" + server.getPassword() + "|" + server.getAddress() + "|" + server.getLocalAddress()
                + "|" + server.getTimestamp() + "|" + server.isLowSecurity() + "|" + server.getClientCert());
    }

    /** Through a Bundle and a Parcel, as a tap's Bundle travels to the screen it opens. */
    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", model);
        Parcel parcel = Parcel.obtain();
        // Flattens the Bundle, with the model inside it, into the parcel.
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start so that readBundle reads what was just written.
        parcel.setDataPosition(0);
        // Uses the model's class loader so the Bundle can find its class when it reads the item
        // back.
        Bundle read = parcel.readBundle(model.getClass().getClassLoader());
        parcel.recycle();
        // The cast is unchecked, so it holds only if the creator returns the model's own class.
        return (T) read.getParcelable("item");
    }
}
