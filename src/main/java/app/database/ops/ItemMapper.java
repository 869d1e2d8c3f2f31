/*
 * A single java.util.function.Function whose behaviour is chosen by the mode integer. Some modes
 * extract one field to serve as a sort or grouping key, and others convert between model types.
 * Every mode casts its input without checking, so the wrong input type throws ClassCastException.
 * The default branch covers every mode not listed, including negative values.
 */
package app.database.ops;

import com.branelia.tempo.model.Download;
import com.branelia.tempo.model.InternetRadioStationCache;
import com.branelia.tempo.model.Queue;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.Genre;
import com.branelia.tempo.subsonic.models.InternetRadioStation;

import java.util.ArrayList;
import java.util.Date;
import java.util.TreeSet;
import java.util.function.Function;

public final class ItemMapper implements Function {
    public final int mode;

    public ItemMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object item) {
        switch (mode) {
            case 0:
                return ((Genre) item).getGenre();
            case 1:
                // Class.cast throws ClassCastException unless the item is null or the Queue
                // instance is also a Child.
                return Child.class.cast((Queue) item);
            case 2:
                return ((InternetRadioStationCache) item).toInternetRadioStation();
            case 3:
                return new InternetRadioStationCache((InternetRadioStation) item);
            case 4:
                return ((AlbumID3) item).getCreated();
            case 5:
                // Copies the set into a list; a TreeSet iterates in sorted order, so the list
                // keeps that order.
                return new ArrayList((TreeSet) item);
            case 6:
                return ((Download) item).getArtist();
            case 7:
                return ((String) item).trim();
            case 8:
                return ((String) item).toLowerCase();
            case 9:
                // Returns the item unchanged; the cast only makes a non-Download input fail at
                // once.
                return (Download) item;
            case 10:
                AlbumID3 albumByName = (AlbumID3) item;
                // Modes 10 to 15 never return null. A missing name or artist becomes an empty
                // string, a missing date becomes the epoch (new Date(0)), and a missing play count
                // becomes 0L, so keys built on them need no null handling.
                return albumByName.getName() != null ? albumByName.getName() : "";
            case 11:
                AlbumID3 albumByArtist = (AlbumID3) item;
                return albumByArtist.getArtist() != null ? albumByArtist.getArtist() : "";
            case 12:
                return ((AlbumID3) item).getYear();
            case 13:
                AlbumID3 albumByCreated = (AlbumID3) item;
                return albumByCreated.getCreated() != null ? albumByCreated.getCreated() : new Date(0);
            case 14:
                AlbumID3 albumByPlayed = (AlbumID3) item;
                return albumByPlayed.getPlayed() != null ? albumByPlayed.getPlayed() : new Date(0);
            case 15:
                AlbumID3 albumByPlayCount = (AlbumID3) item;
                return Long.valueOf(albumByPlayCount.getPlayCount() != null ? albumByPlayCount.getPlayCount().longValue() : 0);
            case 16:
                return ((AlbumID3) item).getName();
            case 17:
                return ((AlbumID3) item).getStarred();
            case 18:
                return ((ArtistID3) item).getName();
            case 19:
                return ((ArtistID3) item).getAlbumCount();
            case 20:
                return ((ArtistID3) item).getStarred();
            case 21:
                return ((Child) item).getId();
            case 22:
                return ((Child) item).getAlbumId();
            case 23:
                return ((Child) item).getArtistId();
            case 24:
                return ((Child) item).getGenre();
            case 25:
                return ((Child) item).getYear();
            case 26:
                // Treats the Child as a Download, so this mode works only on items that are
                // Download instances.
                return ((Download) ((Child) item)).getPlaylistId();
            case 27:
                return ((Child) item).getTitle();
            case 28:
                return ((Child) item).getStarred();
            default:
                // Wraps the Child in a new Download; any mode outside 0 to 28 lands here.
                return new Download((Child) item);
        }
    }
}
