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

/**
 * One mapping function per mode, for use in stream or comparator code; the object passed in must
 * have the type its case casts to, or apply throws ClassCastException.
 */
public final class ItemMapper implements Function {
    public final int mode;

    public ItemMapper(int i) {
        this.mode = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (mode) {
            case 0:
                return ((Genre) obj).getGenre();
            case 1:
                // Only a cast; it throws when the Queue is not also a Child.
                return Child.class.cast((Queue) obj);
            case 2:
                return ((InternetRadioStationCache) obj).toInternetRadioStation();
            case 3:
                return new InternetRadioStationCache((InternetRadioStation) obj);
            case 4:
                return ((AlbumID3) obj).getCreated();
            case 5:
                // Copies the set into a list, keeping the set's sorted order.
                return new ArrayList((TreeSet) obj);
            case 6:
                return ((Download) obj).getArtist();
            case 7:
                return ((String) obj).trim();
            case 8:
                return ((String) obj).toLowerCase();
            case 9:
                // Passes the Download through unchanged.
                return (Download) obj;
            case 10:
                AlbumID3 albumID3 = (AlbumID3) obj;
                // Null album names and artists map to "", so comparators built on these cases
                // never receive null.
                return albumID3.getName() != null ? albumID3.getName() : "";
            case 11:
                AlbumID3 albumID32 = (AlbumID3) obj;
                return albumID32.getArtist() != null ? albumID32.getArtist() : "";
            case 12:
                return ((AlbumID3) obj).getYear();
            case 13:
                AlbumID3 albumID33 = (AlbumID3) obj;
                // A missing created or played date maps to the epoch, so such albums sort first in
                // ascending order.
                return albumID33.getCreated() != null ? albumID33.getCreated() : new Date(0);
            case 14:
                AlbumID3 albumID34 = (AlbumID3) obj;
                return albumID34.getPlayed() != null ? albumID34.getPlayed() : new Date(0);
            case 15:
                AlbumID3 albumID35 = (AlbumID3) obj;
                // A missing play count maps to 0.
                return Long.valueOf(albumID35.getPlayCount() != null ? albumID35.getPlayCount().longValue() : 0);
            case 16:
                return ((AlbumID3) obj).getName();
            case 17:
                return ((AlbumID3) obj).getStarred();
            case 18:
                return ((ArtistID3) obj).getName();
            case 19:
                return ((ArtistID3) obj).getAlbumCount();
            case 20:
                return ((ArtistID3) obj).getStarred();
            case 21:
                return ((Child) obj).getId();
            case 22:
                return ((Child) obj).getAlbumId();
            case 23:
                return ((Child) obj).getArtistId();
            case 24:
                return ((Child) obj).getGenre();
            case 25:
                return ((Child) obj).getYear();
            case 26:
                // Throws ClassCastException unless the Child is a Download.
                return ((Download) ((Child) obj)).getPlaylistId();
            case 27:
                return ((Child) obj).getTitle();
            case 28:
                return ((Child) obj).getStarred();
            // All modes from 29 upward wrap the Child in a new Download.
            default:
                return new Download((Child) obj);
        }
    }
}
