package com.branelia.tempo.interfaces;

import android.os.Bundle;

/**
 * Hears the taps on the rows of a list (ClickDispatcher builds each Bundle). A screen implements
 * the taps its lists can make.
 */
public interface ClickCallback {
    /** ALBUM_OBJECT: the album. */
    default void onAlbumClick(Bundle bundle) {
    }

    /** ARTIST_OBJECT: the artist; MEDIA_MIX and MEDIA_BEST_OF: how it opens. */
    default void onArtistClick(Bundle bundle) {
    }

    /** TRACK_OBJECT with MEDIA_MIX: a song whose mix to play; or TRACKS_OBJECT and ITEM_POSITION: a list to play from a song. */
    default void onMediaClick(Bundle bundle) {
    }

    /** MEDIA_BY_GENRE and GENRE_OBJECT: the genre. */
    default void onGenreClick(Bundle bundle) {
    }

    /** MEDIA_BY_YEAR and year_object: the year. */
    default void onYearClick(Bundle bundle) {
    }
}
