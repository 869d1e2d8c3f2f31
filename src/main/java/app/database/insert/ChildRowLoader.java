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
     * Selects which branch of call() runs; 0 uses readChildren, every other value uses the inline
     * copy.
     */
    public final int kind;
    public final DatabaseHolder holder;
    /**
     * The loader keeps this query for its whole life and runs it on each call; it is released only
     * in finalize.
     */
    public final RoomSQLiteQuery statement;

    /**
     * The query is stored as given and reused by every call until this loader is finalized.
     */
    public ChildRowLoader(DatabaseHolder database_holder, RoomSQLiteQuery query, int type) {
        this.kind = type;
        this.holder = database_holder;
        this.statement = query;
    }

    // Releases the query once this loader is collected.
    @Override
    public final void finalize() {
        // Both branches release the query, so the kind value does not change cleanup.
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
     * Runs the query once and maps every row to a Child, in cursor order. Each call opens and
     * closes its own cursor, so the same loader can be called repeatedly.
     */
    private final Object readChildren() {
        Cursor cur = DBUtil.query((AppDatabase_Impl) holder.database, statement, false, null);
        try {
            // Every column is looked up by name before any row is read, so a query whose result
            // lacks any of these 41 columns throws before a single Child is built.
            int idx = CursorUtil.getColumnIndexOrThrow(cur, "id");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cur, "timestamp");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cur, "server");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cur, "parent_id");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cur, "is_dir");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cur, "title");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cur, "album");
            int idx8 = CursorUtil.getColumnIndexOrThrow(cur, "artist");
            int idx9 = CursorUtil.getColumnIndexOrThrow(cur, "track");
            int idx10 = CursorUtil.getColumnIndexOrThrow(cur, "year");
            int idx11 = CursorUtil.getColumnIndexOrThrow(cur, "genre");
            int idx12 = CursorUtil.getColumnIndexOrThrow(cur, "cover_art_id");
            int idx13 = CursorUtil.getColumnIndexOrThrow(cur, "size");
            int idx14 = CursorUtil.getColumnIndexOrThrow(cur, "content_type");
            int idx15 = CursorUtil.getColumnIndexOrThrow(cur, "suffix");
            int idx16 = CursorUtil.getColumnIndexOrThrow(cur, "transcoding_content_type");
            int idx17 = CursorUtil.getColumnIndexOrThrow(cur, "transcoded_suffix");
            int idx18 = CursorUtil.getColumnIndexOrThrow(cur, "duration");
            int idx19 = CursorUtil.getColumnIndexOrThrow(cur, "bitrate");
            int idx20 = CursorUtil.getColumnIndexOrThrow(cur, "sampling_rate");
            int idx21 = CursorUtil.getColumnIndexOrThrow(cur, "bit_depth");
            int idx22 = CursorUtil.getColumnIndexOrThrow(cur, "path");
            int idx23 = CursorUtil.getColumnIndexOrThrow(cur, "is_video");
            int idx24 = CursorUtil.getColumnIndexOrThrow(cur, "user_rating");
            int idx25 = CursorUtil.getColumnIndexOrThrow(cur, "average_rating");
            int idx26 = CursorUtil.getColumnIndexOrThrow(cur, "play_count");
            int idx27 = CursorUtil.getColumnIndexOrThrow(cur, "disc_number");
            int idx28 = CursorUtil.getColumnIndexOrThrow(cur, "created");
            int idx29 = CursorUtil.getColumnIndexOrThrow(cur, "starred");
            int idx30 = CursorUtil.getColumnIndexOrThrow(cur, "album_id");
            int idx31 = CursorUtil.getColumnIndexOrThrow(cur, "artist_id");
            int idx32 = CursorUtil.getColumnIndexOrThrow(cur, "type");
            int idx33 = CursorUtil.getColumnIndexOrThrow(cur, "bookmark_position");
            int idx34 = CursorUtil.getColumnIndexOrThrow(cur, "original_width");
            int idx35 = CursorUtil.getColumnIndexOrThrow(cur, "original_height");
            int idx36 = CursorUtil.getColumnIndexOrThrow(cur, "rg_track_gain");
            int idx37 = CursorUtil.getColumnIndexOrThrow(cur, "rg_album_gain");
            int idx38 = CursorUtil.getColumnIndexOrThrow(cur, "rg_track_peak");
            int idx39 = CursorUtil.getColumnIndexOrThrow(cur, "rg_album_peak");
            int idx40 = CursorUtil.getColumnIndexOrThrow(cur, "rg_base_gain");
            int idx41 = CursorUtil.getColumnIndexOrThrow(cur, "rg_fallback_gain");
            // The list is pre-sized to the row count; an empty result returns an empty list, never
            // null.
            ArrayList<Child> children = new ArrayList<>(cur.getCount());
            while (cur.moveToNext()) {
                String id = cur.isNull(idx) ? null : cur.getString(idx);
                // timestamp is read with getLong and no null check, so a null column becomes 0
                // here instead of failing.
                long timestamp = cur.getLong(idx2);
                String server = cur.isNull(idx3) ? null : cur.getString(idx3);
                ReplayGainInfo rg;
                // ReplayGainInfo is built only when at least one of the six rg_ columns is
                // non-null; a row with all six null gets a null replay gain rather than an object
                // full of nulls, so callers must null-check getReplayGain().
                if (cur.isNull(idx36) && cur.isNull(idx37) && cur.isNull(idx38) && cur.isNull(idx39) && cur.isNull(idx40) && cur.isNull(idx41)) {
                    rg = null;
                } else {
                    // Each gain and peak keeps its own null: a row with only rg_track_gain set
                    // yields a ReplayGainInfo whose other five fields are null, not zero.
                    rg = new ReplayGainInfo(cur.isNull(idx36) ? null : cur.getFloat(idx36), cur.isNull(idx37) ? null : cur.getFloat(idx37), cur.isNull(idx38) ? null : cur.getFloat(idx38), cur.isNull(idx39) ? null : cur.getFloat(idx39), cur.isNull(idx40) ? null : cur.getFloat(idx40), cur.isNull(idx41) ? null : cur.getFloat(idx41));
                }
                // Rows are built as Chronology so the id, timestamp and server columns go through
                // the constructor, while every other field is filled by the Child setters below.
                Child value = new Chronology(id, timestamp, server);
                value.setParentId(cur.isNull(idx4) ? null : cur.getString(idx4));
                // is_dir is read without a null check; a null or 0 value both map to false, and
                // any non-zero value maps to true.
                value.setDir(cur.getInt(idx5) != 0);
                value.setTitle(cur.isNull(idx6) ? null : cur.getString(idx6));
                value.setAlbum(cur.isNull(idx7) ? null : cur.getString(idx7));
                value.setArtist(cur.isNull(idx8) ? null : cur.getString(idx8));
                value.setTrack(cur.isNull(idx9) ? null : cur.getInt(idx9));
                value.setYear(cur.isNull(idx10) ? null : cur.getInt(idx10));
                value.setGenre(cur.isNull(idx11) ? null : cur.getString(idx11));
                value.setCoverArtId(cur.isNull(idx12) ? null : cur.getString(idx12));
                value.setSize(cur.isNull(idx13) ? null : cur.getLong(idx13));
                value.setContentType(cur.isNull(idx14) ? null : cur.getString(idx14));
                value.setSuffix(cur.isNull(idx15) ? null : cur.getString(idx15));
                value.setTranscodedContentType(cur.isNull(idx16) ? null : cur.getString(idx16));
                value.setTranscodedSuffix(cur.isNull(idx17) ? null : cur.getString(idx17));
                value.setDuration(cur.isNull(idx18) ? null : cur.getInt(idx18));
                value.setBitrate(cur.isNull(idx19) ? null : cur.getInt(idx19));
                value.setSamplingRate(cur.isNull(idx20) ? null : cur.getInt(idx20));
                value.setBitDepth(cur.isNull(idx21) ? null : cur.getInt(idx21));
                value.setPath(cur.isNull(idx22) ? null : cur.getString(idx22));
                // is_video follows the same rule as is_dir: only a non-zero stored value gives
                // true.
                value.setVideo(cur.getInt(idx23) != 0);
                value.setUserRating(cur.isNull(idx24) ? null : cur.getInt(idx24));
                value.setAverageRating(cur.isNull(idx25) ? null : cur.getDouble(idx25));
                value.setPlayCount(cur.isNull(idx26) ? null : cur.getLong(idx26));
                value.setDiscNumber(cur.isNull(idx27) ? null : cur.getInt(idx27));
                // The null check runs before the conversion, so a null created column passes null
                // to DateConverter.toDate rather than a 0 epoch value.
                value.setCreated(DateConverter.toDate(cur.isNull(idx28) ? null : cur.getLong(idx28)));
                // starred gets the same null-to-null handling as created; an unstarred row keeps a
                // null date.
                value.setStarred(DateConverter.toDate(cur.isNull(idx29) ? null : cur.getLong(idx29)));
                value.setAlbumId(cur.isNull(idx30) ? null : cur.getString(idx30));
                value.setArtistId(cur.isNull(idx31) ? null : cur.getString(idx31));
                value.setType(cur.isNull(idx32) ? null : cur.getString(idx32));
                value.setBookmarkPosition(cur.isNull(idx33) ? null : cur.getLong(idx33));
                value.setOriginalWidth(cur.isNull(idx34) ? null : cur.getInt(idx34));
                value.setOriginalHeight(cur.isNull(idx35) ? null : cur.getInt(idx35));
                value.setReplayGain(rg);
                children.add(value);
            }
            return children;
        } finally {
            // The cursor is closed on both a normal return and an exception thrown while mapping a
            // row, but the query itself stays open for reuse until finalize releases it.
            cur.close();
        }
    }

    @Override
    public final Object call() {
        // kind 0 goes through readChildren; any other value runs an inline copy of the same
        // mapping, so a column or setter change must be made in both places to keep the variants
        // equal.
        switch (this.kind) {
            case 0:
                return readChildren();
            default: {
                // This branch duplicates readChildren line for line: same column names, same null
                // rules, same ReplayGainInfo condition.
                Cursor cur = DBUtil.query((AppDatabase_Impl) holder.database, statement, false, null);
                try {
                    int idx = CursorUtil.getColumnIndexOrThrow(cur, "id");
                    int idx2 = CursorUtil.getColumnIndexOrThrow(cur, "timestamp");
                    int idx3 = CursorUtil.getColumnIndexOrThrow(cur, "server");
                    int idx4 = CursorUtil.getColumnIndexOrThrow(cur, "parent_id");
                    int idx5 = CursorUtil.getColumnIndexOrThrow(cur, "is_dir");
                    int idx6 = CursorUtil.getColumnIndexOrThrow(cur, "title");
                    int idx7 = CursorUtil.getColumnIndexOrThrow(cur, "album");
                    int idx8 = CursorUtil.getColumnIndexOrThrow(cur, "artist");
                    int idx9 = CursorUtil.getColumnIndexOrThrow(cur, "track");
                    int idx10 = CursorUtil.getColumnIndexOrThrow(cur, "year");
                    int idx11 = CursorUtil.getColumnIndexOrThrow(cur, "genre");
                    int idx12 = CursorUtil.getColumnIndexOrThrow(cur, "cover_art_id");
                    int idx13 = CursorUtil.getColumnIndexOrThrow(cur, "size");
                    int idx14 = CursorUtil.getColumnIndexOrThrow(cur, "content_type");
                    int idx15 = CursorUtil.getColumnIndexOrThrow(cur, "suffix");
                    int idx16 = CursorUtil.getColumnIndexOrThrow(cur, "transcoding_content_type");
                    int idx17 = CursorUtil.getColumnIndexOrThrow(cur, "transcoded_suffix");
                    int idx18 = CursorUtil.getColumnIndexOrThrow(cur, "duration");
                    int idx19 = CursorUtil.getColumnIndexOrThrow(cur, "bitrate");
                    int idx20 = CursorUtil.getColumnIndexOrThrow(cur, "sampling_rate");
                    int idx21 = CursorUtil.getColumnIndexOrThrow(cur, "bit_depth");
                    int idx22 = CursorUtil.getColumnIndexOrThrow(cur, "path");
                    int idx23 = CursorUtil.getColumnIndexOrThrow(cur, "is_video");
                    int idx24 = CursorUtil.getColumnIndexOrThrow(cur, "user_rating");
                    int idx25 = CursorUtil.getColumnIndexOrThrow(cur, "average_rating");
                    int idx26 = CursorUtil.getColumnIndexOrThrow(cur, "play_count");
                    int idx27 = CursorUtil.getColumnIndexOrThrow(cur, "disc_number");
                    int idx28 = CursorUtil.getColumnIndexOrThrow(cur, "created");
                    int idx29 = CursorUtil.getColumnIndexOrThrow(cur, "starred");
                    int idx30 = CursorUtil.getColumnIndexOrThrow(cur, "album_id");
                    int idx31 = CursorUtil.getColumnIndexOrThrow(cur, "artist_id");
                    int idx32 = CursorUtil.getColumnIndexOrThrow(cur, "type");
                    int idx33 = CursorUtil.getColumnIndexOrThrow(cur, "bookmark_position");
                    int idx34 = CursorUtil.getColumnIndexOrThrow(cur, "original_width");
                    int idx35 = CursorUtil.getColumnIndexOrThrow(cur, "original_height");
                    int idx36 = CursorUtil.getColumnIndexOrThrow(cur, "rg_track_gain");
                    int idx37 = CursorUtil.getColumnIndexOrThrow(cur, "rg_album_gain");
                    int idx38 = CursorUtil.getColumnIndexOrThrow(cur, "rg_track_peak");
                    int idx39 = CursorUtil.getColumnIndexOrThrow(cur, "rg_album_peak");
                    int idx40 = CursorUtil.getColumnIndexOrThrow(cur, "rg_base_gain");
                    int idx41 = CursorUtil.getColumnIndexOrThrow(cur, "rg_fallback_gain");
                    ArrayList<Child> children = new ArrayList<>(cur.getCount());
                    while (cur.moveToNext()) {
                        String id = cur.isNull(idx) ? null : cur.getString(idx);
                        long timestamp = cur.getLong(idx2);
                        String server = cur.isNull(idx3) ? null : cur.getString(idx3);
                        ReplayGainInfo rg;
                        // As in readChildren, replay gain stays null only when all six rg_ columns
                        // are null.
                        if (cur.isNull(idx36) && cur.isNull(idx37) && cur.isNull(idx38) && cur.isNull(idx39) && cur.isNull(idx40) && cur.isNull(idx41)) {
                            rg = null;
                        } else {
                            rg = new ReplayGainInfo(cur.isNull(idx36) ? null : cur.getFloat(idx36), cur.isNull(idx37) ? null : cur.getFloat(idx37), cur.isNull(idx38) ? null : cur.getFloat(idx38), cur.isNull(idx39) ? null : cur.getFloat(idx39), cur.isNull(idx40) ? null : cur.getFloat(idx40), cur.isNull(idx41) ? null : cur.getFloat(idx41));
                        }
                        Child value = new Chronology(id, timestamp, server);
                        value.setParentId(cur.isNull(idx4) ? null : cur.getString(idx4));
                        value.setDir(cur.getInt(idx5) != 0);
                        value.setTitle(cur.isNull(idx6) ? null : cur.getString(idx6));
                        value.setAlbum(cur.isNull(idx7) ? null : cur.getString(idx7));
                        value.setArtist(cur.isNull(idx8) ? null : cur.getString(idx8));
                        value.setTrack(cur.isNull(idx9) ? null : cur.getInt(idx9));
                        value.setYear(cur.isNull(idx10) ? null : cur.getInt(idx10));
                        value.setGenre(cur.isNull(idx11) ? null : cur.getString(idx11));
                        value.setCoverArtId(cur.isNull(idx12) ? null : cur.getString(idx12));
                        value.setSize(cur.isNull(idx13) ? null : cur.getLong(idx13));
                        value.setContentType(cur.isNull(idx14) ? null : cur.getString(idx14));
                        value.setSuffix(cur.isNull(idx15) ? null : cur.getString(idx15));
                        value.setTranscodedContentType(cur.isNull(idx16) ? null : cur.getString(idx16));
                        value.setTranscodedSuffix(cur.isNull(idx17) ? null : cur.getString(idx17));
                        value.setDuration(cur.isNull(idx18) ? null : cur.getInt(idx18));
                        value.setBitrate(cur.isNull(idx19) ? null : cur.getInt(idx19));
                        value.setSamplingRate(cur.isNull(idx20) ? null : cur.getInt(idx20));
                        value.setBitDepth(cur.isNull(idx21) ? null : cur.getInt(idx21));
                        value.setPath(cur.isNull(idx22) ? null : cur.getString(idx22));
                        value.setVideo(cur.getInt(idx23) != 0);
                        value.setUserRating(cur.isNull(idx24) ? null : cur.getInt(idx24));
                        value.setAverageRating(cur.isNull(idx25) ? null : cur.getDouble(idx25));
                        value.setPlayCount(cur.isNull(idx26) ? null : cur.getLong(idx26));
                        value.setDiscNumber(cur.isNull(idx27) ? null : cur.getInt(idx27));
                        value.setCreated(DateConverter.toDate(cur.isNull(idx28) ? null : cur.getLong(idx28)));
                        value.setStarred(DateConverter.toDate(cur.isNull(idx29) ? null : cur.getLong(idx29)));
                        value.setAlbumId(cur.isNull(idx30) ? null : cur.getString(idx30));
                        value.setArtistId(cur.isNull(idx31) ? null : cur.getString(idx31));
                        value.setType(cur.isNull(idx32) ? null : cur.getString(idx32));
                        value.setBookmarkPosition(cur.isNull(idx33) ? null : cur.getLong(idx33));
                        value.setOriginalWidth(cur.isNull(idx34) ? null : cur.getInt(idx34));
                        value.setOriginalHeight(cur.isNull(idx35) ? null : cur.getInt(idx35));
                        value.setReplayGain(rg);
                        children.add(value);
                    }
                    return children;
                } finally {
                    // The cursor is closed even if mapping throws; the query itself is released
                    // only in finalize.
                    cur.close();
                }
            }
        }
    }
}
