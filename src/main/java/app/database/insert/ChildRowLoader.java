/*
 * Runs a Room query against the database held by a DatabaseHolder and turns each result row into a
 * Chronology object, returned as an ArrayList of Child. Column positions are looked up by name
 * once per call, then every row is read by index: nullable columns become null, the two flag
 * columns become booleans, and the two date columns go through DateConverter. The six replay-gain
 * columns are bundled into one ReplayGainInfo, or left null when all six are empty. The kind field
 * picks which body call() runs, and finalize releases the shared statement.
 */
package app.database.insert;

import android.database.Cursor;

import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.model.Chronology;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.ReplayGainInfo;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.ui.shape.DateConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs a chronology query and maps every row to a Child; both variants map rows the same way.
public final class ChildRowLoader implements Callable {
    /**
     * Routing value for call(): 0 delegates to readChildren, and any other number runs the inline
     * loop in the default branch. For finalize, every value leads to the same release call.
     */
    public final int kind;
    /**
     * Supplies the database that each query runs on. Its database field is cast to
     * AppDatabase_Impl at query time, so a holder with another database type fails with a
     * ClassCastException when call() runs, not at construction.
     */
    public final DatabaseHolder holder;
    /**
     * The single query executed on every call(); it is read again on each run and only released in
     * finalize.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores its arguments unchecked; a null holder or query only shows up as an exception once
     * call() reaches DBUtil.query.
     */
    public ChildRowLoader(DatabaseHolder holder, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.statement = query;
    }

    // Releases the query once this loader is collected.
    @Override
    public final void finalize() {
        // Each value of kind reaches a release() call, so the statement is released exactly once
        // per collected loader whatever kind it was built with.
        switch (this.kind) {
            case 0:
                this.statement.release();
                break;
            default:
                this.statement.release();
                break;
        }
    }

    /**
     * Builds the list by querying once, resolving all 41 column indexes up front, then walking the
     * cursor row by row and filling one Chronology per row through its setters. The cursor is
     * owned by this method and closed before it returns or throws.
     */
    private final Object readChildren() {
        // The query passes false for Room's copy option and null for the cancellation signal, so
        // the cursor is used as returned and the query cannot be cancelled part way through.
        Cursor cur = DBUtil.query((AppDatabase_Impl) holder.database, statement, false, null);
        try {
            // Indexes are resolved before the loop so each row costs only positional reads; if any
            // named column is absent, getColumnIndexOrThrow throws an IllegalArgumentException
            // before a single row is read, and the finally block still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cur, "id");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cur, "timestamp");
            int serverIndex = CursorUtil.getColumnIndexOrThrow(cur, "server");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "parent_id");
            int isDirIndex = CursorUtil.getColumnIndexOrThrow(cur, "is_dir");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cur, "title");
            int albumIndex = CursorUtil.getColumnIndexOrThrow(cur, "album");
            int artistIndex = CursorUtil.getColumnIndexOrThrow(cur, "artist");
            int trackIndex = CursorUtil.getColumnIndexOrThrow(cur, "track");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cur, "year");
            int genreIndex = CursorUtil.getColumnIndexOrThrow(cur, "genre");
            int coverArtIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "cover_art_id");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cur, "size");
            int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cur, "content_type");
            int suffixIndex = CursorUtil.getColumnIndexOrThrow(cur, "suffix");
            int transcodingContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cur, "transcoding_content_type");
            int transcodedSuffixIndex = CursorUtil.getColumnIndexOrThrow(cur, "transcoded_suffix");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cur, "duration");
            int bitrateIndex = CursorUtil.getColumnIndexOrThrow(cur, "bitrate");
            int samplingRateIndex = CursorUtil.getColumnIndexOrThrow(cur, "sampling_rate");
            int bitDepthIndex = CursorUtil.getColumnIndexOrThrow(cur, "bit_depth");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cur, "path");
            int isVideoIndex = CursorUtil.getColumnIndexOrThrow(cur, "is_video");
            int userRatingIndex = CursorUtil.getColumnIndexOrThrow(cur, "user_rating");
            int averageRatingIndex = CursorUtil.getColumnIndexOrThrow(cur, "average_rating");
            int playCountIndex = CursorUtil.getColumnIndexOrThrow(cur, "play_count");
            int discNumberIndex = CursorUtil.getColumnIndexOrThrow(cur, "disc_number");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cur, "created");
            int starredIndex = CursorUtil.getColumnIndexOrThrow(cur, "starred");
            int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "album_id");
            int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "artist_id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cur, "type");
            int bookmarkPositionIndex = CursorUtil.getColumnIndexOrThrow(cur, "bookmark_position");
            int originalWidthIndex = CursorUtil.getColumnIndexOrThrow(cur, "original_width");
            int originalHeightIndex = CursorUtil.getColumnIndexOrThrow(cur, "original_height");
            int rgTrackGainIndex = CursorUtil.getColumnIndexOrThrow(cur, "rg_track_gain");
            int rgAlbumGainIndex = CursorUtil.getColumnIndexOrThrow(cur, "rg_album_gain");
            int rgTrackPeakIndex = CursorUtil.getColumnIndexOrThrow(cur, "rg_track_peak");
            int rgAlbumPeakIndex = CursorUtil.getColumnIndexOrThrow(cur, "rg_album_peak");
            int rgBaseGainIndex = CursorUtil.getColumnIndexOrThrow(cur, "rg_base_gain");
            int rgFallbackGainIndex = CursorUtil.getColumnIndexOrThrow(cur, "rg_fallback_gain");
            // Presizing from getCount means the list never grows during the loop; a query with no
            // rows yields an empty list, never null.
            ArrayList<Child> children = new ArrayList<>(cur.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row one
            // and the loop stops when it returns false past the last row.
            while (cur.moveToNext()) {
                // The id, timestamp and server values are read first because they are constructor
                // arguments of Chronology; timestamp has no null check, so a null cell gives
                // whatever getLong returns for the cursor in use.
                String id = cur.isNull(idIndex) ? null : cur.getString(idIndex);
                long timestamp = cur.getLong(timestampIndex);
                String server = cur.isNull(serverIndex) ? null : cur.getString(serverIndex);
                ReplayGainInfo rg;
                // ReplayGainInfo is only created when at least one of the six gain or peak columns
                // holds a value. For example, a row with rg_track_gain of -6.5 and the other five
                // null gives ReplayGainInfo(-6.5f, null, null, null, null, null), while a row with
                // all six null leaves rg as null.
                if (cur.isNull(rgTrackGainIndex) && cur.isNull(rgAlbumGainIndex) && cur.isNull(rgTrackPeakIndex) && cur.isNull(rgAlbumPeakIndex) && cur.isNull(rgBaseGainIndex) && cur.isNull(rgFallbackGainIndex)) {
                    rg = null;
                } else {
                    // Arguments are passed in the order track gain, album gain, track peak, album
                    // peak, base gain, fallback gain; each keeps its own null instead of
                    // defaulting to 0.
                    rg = new ReplayGainInfo(cur.isNull(rgTrackGainIndex) ? null : cur.getFloat(rgTrackGainIndex), cur.isNull(rgAlbumGainIndex) ? null : cur.getFloat(rgAlbumGainIndex), cur.isNull(rgTrackPeakIndex) ? null : cur.getFloat(rgTrackPeakIndex), cur.isNull(rgAlbumPeakIndex) ? null : cur.getFloat(rgAlbumPeakIndex), cur.isNull(rgBaseGainIndex) ? null : cur.getFloat(rgBaseGainIndex), cur.isNull(rgFallbackGainIndex) ? null : cur.getFloat(rgFallbackGainIndex));
                }
                // The object is a Chronology typed as Child, so only Child setters are used below;
                // the three identity fields come from the constructor and the rest from setters.
                Child value = new Chronology(id, timestamp, server);
                value.setParentId(cur.isNull(parentIdIndex) ? null : cur.getString(parentIdIndex));
                // is_dir is read without a null check and any nonzero integer counts as true, so 1
                // or 2 both give a directory and 0 gives false.
                value.setDir(cur.getInt(isDirIndex) != 0);
                value.setTitle(cur.isNull(titleIndex) ? null : cur.getString(titleIndex));
                value.setAlbum(cur.isNull(albumIndex) ? null : cur.getString(albumIndex));
                value.setArtist(cur.isNull(artistIndex) ? null : cur.getString(artistIndex));
                // Numeric columns are boxed, so a null track stays null instead of becoming 0; a
                // stored 3 becomes Integer 3.
                value.setTrack(cur.isNull(trackIndex) ? null : cur.getInt(trackIndex));
                value.setYear(cur.isNull(yearIndex) ? null : cur.getInt(yearIndex));
                value.setGenre(cur.isNull(genreIndex) ? null : cur.getString(genreIndex));
                value.setCoverArtId(cur.isNull(coverArtIdIndex) ? null : cur.getString(coverArtIdIndex));
                // Size, play count and bookmark position are read as long, while duration, bitrate
                // and similar fields are read as int.
                value.setSize(cur.isNull(sizeIndex) ? null : cur.getLong(sizeIndex));
                value.setContentType(cur.isNull(contentTypeIndex) ? null : cur.getString(contentTypeIndex));
                value.setSuffix(cur.isNull(suffixIndex) ? null : cur.getString(suffixIndex));
                value.setTranscodedContentType(cur.isNull(transcodingContentTypeIndex) ? null : cur.getString(transcodingContentTypeIndex));
                value.setTranscodedSuffix(cur.isNull(transcodedSuffixIndex) ? null : cur.getString(transcodedSuffixIndex));
                value.setDuration(cur.isNull(durationIndex) ? null : cur.getInt(durationIndex));
                value.setBitrate(cur.isNull(bitrateIndex) ? null : cur.getInt(bitrateIndex));
                value.setSamplingRate(cur.isNull(samplingRateIndex) ? null : cur.getInt(samplingRateIndex));
                value.setBitDepth(cur.isNull(bitDepthIndex) ? null : cur.getInt(bitDepthIndex));
                value.setPath(cur.isNull(pathIndex) ? null : cur.getString(pathIndex));
                // is_video follows the same nonzero-is-true rule as is_dir, also without a null
                // check.
                value.setVideo(cur.getInt(isVideoIndex) != 0);
                value.setUserRating(cur.isNull(userRatingIndex) ? null : cur.getInt(userRatingIndex));
                // average_rating is the only column read as a double, so fractional ratings such
                // as 3.5 survive intact.
                value.setAverageRating(cur.isNull(averageRatingIndex) ? null : cur.getDouble(averageRatingIndex));
                value.setPlayCount(cur.isNull(playCountIndex) ? null : cur.getLong(playCountIndex));
                value.setDiscNumber(cur.isNull(discNumberIndex) ? null : cur.getInt(discNumberIndex));
                // The null check runs before the conversion, so a null created column passes null
                // to DateConverter.toDate rather than a 0 epoch value.
                value.setCreated(DateConverter.toDate(cur.isNull(createdIndex) ? null : cur.getLong(createdIndex)));
                // starred uses the same null-first pattern as created, so an unstarred row hands
                // null to the converter.
                value.setStarred(DateConverter.toDate(cur.isNull(starredIndex) ? null : cur.getLong(starredIndex)));
                value.setAlbumId(cur.isNull(albumIdIndex) ? null : cur.getString(albumIdIndex));
                value.setArtistId(cur.isNull(artistIdIndex) ? null : cur.getString(artistIdIndex));
                value.setType(cur.isNull(typeIndex) ? null : cur.getString(typeIndex));
                value.setBookmarkPosition(cur.isNull(bookmarkPositionIndex) ? null : cur.getLong(bookmarkPositionIndex));
                value.setOriginalWidth(cur.isNull(originalWidthIndex) ? null : cur.getInt(originalWidthIndex));
                value.setOriginalHeight(cur.isNull(originalHeightIndex) ? null : cur.getInt(originalHeightIndex));
                // The replay-gain object built at the top of the iteration is attached last, null
                // when all six columns were empty.
                value.setReplayGain(rg);
                children.add(value);
            }
            // The list is handed back as a plain Object, so callers must cast it to a list of
            // Child.
            return children;
        } finally {
            // Closing in finally frees the cursor on both the normal return and any exception
            // thrown while mapping a row.
            cur.close();
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // For kind 0 the whole query, mapping and cursor close happen inside readChildren.
                return readChildren();
            default: {
                // This branch opens its own cursor with the same copy and cancellation arguments
                // as readChildren, so the two paths see identical query behavior.
                Cursor cur = DBUtil.query((AppDatabase_Impl) holder.database, statement, false, null);
                try {
                    // Column lookups follow the same order and names as in readChildren; a missing
                    // column throws here before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cur, "id");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cur, "timestamp");
                    int serverIndex = CursorUtil.getColumnIndexOrThrow(cur, "server");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "parent_id");
                    int isDirIndex = CursorUtil.getColumnIndexOrThrow(cur, "is_dir");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cur, "title");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cur, "album");
                    int artistIndex = CursorUtil.getColumnIndexOrThrow(cur, "artist");
                    int trackIndex = CursorUtil.getColumnIndexOrThrow(cur, "track");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cur, "year");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cur, "genre");
                    int coverArtIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "cover_art_id");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cur, "size");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cur, "content_type");
                    int suffixIndex = CursorUtil.getColumnIndexOrThrow(cur, "suffix");
                    int transcodingContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cur, "transcoding_content_type");
                    int transcodedSuffixIndex = CursorUtil.getColumnIndexOrThrow(cur, "transcoded_suffix");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cur, "duration");
                    int bitrateIndex = CursorUtil.getColumnIndexOrThrow(cur, "bitrate");
                    int samplingRateIndex = CursorUtil.getColumnIndexOrThrow(cur, "sampling_rate");
                    int bitDepthIndex = CursorUtil.getColumnIndexOrThrow(cur, "bit_depth");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cur, "path");
                    int isVideoIndex = CursorUtil.getColumnIndexOrThrow(cur, "is_video");
                    int userRatingIndex = CursorUtil.getColumnIndexOrThrow(cur, "user_rating");
                    int averageRatingIndex = CursorUtil.getColumnIndexOrThrow(cur, "average_rating");
                    int playCountIndex = CursorUtil.getColumnIndexOrThrow(cur, "play_count");
                    int discNumberIndex = CursorUtil.getColumnIndexOrThrow(cur, "disc_number");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cur, "created");
                    int starredIndex = CursorUtil.getColumnIndexOrThrow(cur, "starred");
                    int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "album_id");
                    int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "artist_id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cur, "type");
                    int bookmarkPositionIndex = CursorUtil.getColumnIndexOrThrow(cur, "bookmark_position");
                    int originalWidthIndex = CursorUtil.getColumnIndexOrThrow(cur, "original_width");
                    int originalHeightIndex = CursorUtil.getColumnIndexOrThrow(cur, "original_height");
                    int rgTrackGainIndex = CursorUtil.getColumnIndexOrThrow(cur, "rg_track_gain");
                    int rgAlbumGainIndex = CursorUtil.getColumnIndexOrThrow(cur, "rg_album_gain");
                    int rgTrackPeakIndex = CursorUtil.getColumnIndexOrThrow(cur, "rg_track_peak");
                    int rgAlbumPeakIndex = CursorUtil.getColumnIndexOrThrow(cur, "rg_album_peak");
                    int rgBaseGainIndex = CursorUtil.getColumnIndexOrThrow(cur, "rg_base_gain");
                    int rgFallbackGainIndex = CursorUtil.getColumnIndexOrThrow(cur, "rg_fallback_gain");
                    // The list is presized from the row count here as well, so an empty result
                    // returns an empty list.
                    ArrayList<Child> children = new ArrayList<>(cur.getCount());
                    while (cur.moveToNext()) {
                        String id = cur.isNull(idIndex) ? null : cur.getString(idIndex);
                        long timestamp = cur.getLong(timestampIndex);
                        String server = cur.isNull(serverIndex) ? null : cur.getString(serverIndex);
                        ReplayGainInfo rg;
                        // The all-six-null test decides whether this row carries a ReplayGainInfo,
                        // exactly as in the kind 0 path.
                        if (cur.isNull(rgTrackGainIndex) && cur.isNull(rgAlbumGainIndex) && cur.isNull(rgTrackPeakIndex) && cur.isNull(rgAlbumPeakIndex) && cur.isNull(rgBaseGainIndex) && cur.isNull(rgFallbackGainIndex)) {
                            rg = null;
                        } else {
                            rg = new ReplayGainInfo(cur.isNull(rgTrackGainIndex) ? null : cur.getFloat(rgTrackGainIndex), cur.isNull(rgAlbumGainIndex) ? null : cur.getFloat(rgAlbumGainIndex), cur.isNull(rgTrackPeakIndex) ? null : cur.getFloat(rgTrackPeakIndex), cur.isNull(rgAlbumPeakIndex) ? null : cur.getFloat(rgAlbumPeakIndex), cur.isNull(rgBaseGainIndex) ? null : cur.getFloat(rgBaseGainIndex), cur.isNull(rgFallbackGainIndex) ? null : cur.getFloat(rgFallbackGainIndex));
                        }
                        // A Chronology again serves as the Child, seeded with id, timestamp and
                        // server before the setters run.
                        Child value = new Chronology(id, timestamp, server);
                        value.setParentId(cur.isNull(parentIdIndex) ? null : cur.getString(parentIdIndex));
                        value.setDir(cur.getInt(isDirIndex) != 0);
                        value.setTitle(cur.isNull(titleIndex) ? null : cur.getString(titleIndex));
                        value.setAlbum(cur.isNull(albumIndex) ? null : cur.getString(albumIndex));
                        value.setArtist(cur.isNull(artistIndex) ? null : cur.getString(artistIndex));
                        value.setTrack(cur.isNull(trackIndex) ? null : cur.getInt(trackIndex));
                        value.setYear(cur.isNull(yearIndex) ? null : cur.getInt(yearIndex));
                        value.setGenre(cur.isNull(genreIndex) ? null : cur.getString(genreIndex));
                        value.setCoverArtId(cur.isNull(coverArtIdIndex) ? null : cur.getString(coverArtIdIndex));
                        value.setSize(cur.isNull(sizeIndex) ? null : cur.getLong(sizeIndex));
                        value.setContentType(cur.isNull(contentTypeIndex) ? null : cur.getString(contentTypeIndex));
                        value.setSuffix(cur.isNull(suffixIndex) ? null : cur.getString(suffixIndex));
                        value.setTranscodedContentType(cur.isNull(transcodingContentTypeIndex) ? null : cur.getString(transcodingContentTypeIndex));
                        value.setTranscodedSuffix(cur.isNull(transcodedSuffixIndex) ? null : cur.getString(transcodedSuffixIndex));
                        value.setDuration(cur.isNull(durationIndex) ? null : cur.getInt(durationIndex));
                        value.setBitrate(cur.isNull(bitrateIndex) ? null : cur.getInt(bitrateIndex));
                        value.setSamplingRate(cur.isNull(samplingRateIndex) ? null : cur.getInt(samplingRateIndex));
                        value.setBitDepth(cur.isNull(bitDepthIndex) ? null : cur.getInt(bitDepthIndex));
                        value.setPath(cur.isNull(pathIndex) ? null : cur.getString(pathIndex));
                        value.setVideo(cur.getInt(isVideoIndex) != 0);
                        value.setUserRating(cur.isNull(userRatingIndex) ? null : cur.getInt(userRatingIndex));
                        value.setAverageRating(cur.isNull(averageRatingIndex) ? null : cur.getDouble(averageRatingIndex));
                        value.setPlayCount(cur.isNull(playCountIndex) ? null : cur.getLong(playCountIndex));
                        value.setDiscNumber(cur.isNull(discNumberIndex) ? null : cur.getInt(discNumberIndex));
                        // Both date columns are null-checked before conversion, so empty cells
                        // reach the converter as null.
                        value.setCreated(DateConverter.toDate(cur.isNull(createdIndex) ? null : cur.getLong(createdIndex)));
                        value.setStarred(DateConverter.toDate(cur.isNull(starredIndex) ? null : cur.getLong(starredIndex)));
                        value.setAlbumId(cur.isNull(albumIdIndex) ? null : cur.getString(albumIdIndex));
                        value.setArtistId(cur.isNull(artistIdIndex) ? null : cur.getString(artistIdIndex));
                        value.setType(cur.isNull(typeIndex) ? null : cur.getString(typeIndex));
                        value.setBookmarkPosition(cur.isNull(bookmarkPositionIndex) ? null : cur.getLong(bookmarkPositionIndex));
                        value.setOriginalWidth(cur.isNull(originalWidthIndex) ? null : cur.getInt(originalWidthIndex));
                        value.setOriginalHeight(cur.isNull(originalHeightIndex) ? null : cur.getInt(originalHeightIndex));
                        // Replay gain is attached after all other fields, matching the order in
                        // readChildren.
                        value.setReplayGain(rg);
                        children.add(value);
                    }
                    return children;
                } finally {
                    // The finally block ties the cursor's lifetime to this branch, closing it
                    // whether the loop finishes or throws.
                    cur.close();
                }
            }
        }
    }
}
