/*
 * Performs two database jobs on the calling thread, chosen by which constructor was used. The
 * two-argument constructor sets mode 0 and supplies the id list. The one-argument constructor sets
 * mode 1 and leaves items null until run fills it. Mode 0 builds a DELETE with one placeholder per
 * id and runs it in a transaction. Mode 1 queries rows with download_state = 1, maps every column
 * of each row onto a Download and stores the list back in items, so a caller reads items only
 * after run returns.
 */
package app.database.ops;

import android.database.Cursor;

import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.model.Download;
import com.branelia.tempo.subsonic.models.ReplayGainInfo;

import kotlin.jvm.internal.Intrinsics;
import app.ui.shape.DateConverter;
import androidx.room.util.CursorUtil;
import app.database.insert.DownloadRepository;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

// Mode 0 deletes the downloads whose ids are in items; mode 1 loads all finished downloads into items.
public final class DownloadTask implements Runnable {
    /**
     * Fixed by the constructor instead of passed in: 1 for the loader form, 0 for the deleter
     * form.
     */
    public final int mode;
    public final DownloadRepository daoHolder;

    /**
     * Input in mode 0, a list of String ids cast one element at a time when bound. Output in mode
     * 1, where run replaces it with the loaded Download list.
     */
    public ArrayList items;

    /**
     * Loader form: mode 1, with items left null until run assigns the query result.
     */
    public DownloadTask(DownloadRepository daoHolder) {
        this.mode = 1;
        this.daoHolder = daoHolder;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ((AppDatabase_Impl) this.daoHolder.keyToContent).assertNotSuspendingTransaction();
                // The IN list is built as text but holds only placeholders, so the ids reach
                // SQLite through binding and never through the SQL string.
                StringBuilder builder = new StringBuilder("DELETE FROM download WHERE id IN (");
                ArrayList items = this.items;
                int count = items.size();
                int i = 0;
                // Each pass appends one placeholder, plus a comma after every placeholder but the
                // last. For three ids the finished SQL is DELETE FROM download WHERE id IN
                // (?,?,?).
                while (true) {
                    if (i >= count) {
                        String sql = builder.append(")").toString();
                        Intrinsics.checkNotNullParameter(sql, "sql");
                        ((AppDatabase_Impl) this.daoHolder.keyToContent).assertNotMainThread();
                        ((AppDatabase_Impl) this.daoHolder.keyToContent).assertNotSuspendingTransaction();
                        // This statement is compiled fresh on each run because its placeholder
                        // count depends on the list size.
                        SupportSQLiteStatement statement = ((AppDatabase_Impl) this.daoHolder.keyToContent).getOpenHelper().getWritableDatabase().compileStatement(sql);
                        // SQLite bind indexes start at 1, so with three ids the first binds to
                        // index 1 and the third to index 3, matching the placeholder order.
                        int index = 1;
                        for (Object item : items) {
                            String next = (String) item;
                            // A null element binds as NULL, and an IN comparison with NULL matches
                            // no row, so that element deletes nothing.
                            if (next == null) {
                                statement.bindNull(index);
                            } else {
                                statement.bindString(index, next);
                            }
                            index++;
                        }
                        ((AppDatabase_Impl) this.daoHolder.keyToContent).beginTransaction();
                        // The transaction is marked successful only when executeUpdateDelete
                        // returns; an exception skips that call and endTransaction rolls the
                        // delete back.
                        try {
                            statement.executeUpdateDelete();
                            ((AppDatabase_Impl) this.daoHolder.keyToContent).setTransactionSuccessful();
                        } finally {
                            ((AppDatabase_Impl) this.daoHolder.keyToContent).endTransaction();
                        }
                        // Returning here is the loop's only exit, so case 0 never falls through
                        // into case 1.
                        return;
                    } else {
                        builder.append("?");
                        if (i < count - 1) {
                            builder.append(",");
                        }
                        i++;
                    }
                }
            case 1:
                DownloadRepository downloadRepository = this.daoHolder;
                // Zero bind arguments: the state filter and the ascending artist, album, disc
                // number, track order are fixed in the SQL.
                RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM download WHERE download_state = 1 ORDER BY artist, album, disc_number, track ASC", 0);
                ((AppDatabase_Impl) downloadRepository.keyToContent).assertNotSuspendingTransaction();
                // The false argument asks DBUtil not to copy the cursor, and null means no
                // cancellation signal.
                Cursor cursor = DBUtil.query((AppDatabase_Impl) downloadRepository.keyToContent, sqlQuery, false, null);
                ArrayList downloads;
                try {
                    // Columns are resolved by name once, before the row loop. A missing column
                    // throws here, and the catch below closes the cursor and releases the query
                    // before rethrowing.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int playlistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int downloadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_state");
                    int downloadUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_uri");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int isDirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_dir");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int trackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int coverArtIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_art_id");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
                    int suffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
                    int transcodedContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcoding_content_type");
                    int transcodedSuffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcoded_suffix");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int bitrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
                    int samplingRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sampling_rate");
                    int bitDepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bit_depth");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int isVideoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_video");
                    int userRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_rating");
                    int averageRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "average_rating");
                    int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
                    int discNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disc_number");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int starredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "starred");
                    int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album_id");
                    int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int bookmarkPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark_position");
                    int originalWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_width");
                    int originalHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_height");
                    int trackGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_gain");
                    int albumGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_gain");
                    int trackPeakIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_peak");
                    int albumPeakIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_peak");
                    int baseGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_base_gain");
                    int fallbackGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_fallback_gain");
                    // The list is pre-sized to the row count so adding rows does not make it grow.
                    downloads = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable columns are checked with isNull first, so an SQL NULL reaches
                        // the Download as a Java null and not as a default value.
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String playlistId = cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex);
                        String playlistName = cursor.isNull(playlistNameIndex) ? null : cursor.getString(playlistNameIndex);
                        // download_state is read without a null check; because of the query's
                        // filter every row holds 1 here.
                        int downloadState = cursor.getInt(downloadStateIndex);
                        String downloadUri = cursor.isNull(downloadUriIndex) ? null : cursor.getString(downloadUriIndex);
                        ReplayGainInfo replayGainInfo;
                        // A ReplayGainInfo is built only when at least one of the six rg_ columns
                        // is non-null. A row with all six null gets no replay-gain object at all.
                        // A partly filled row gets one with nulls in the missing slots.
                        if (!(cursor.isNull(trackGainIndex) && cursor.isNull(albumGainIndex) && cursor.isNull(trackPeakIndex) && cursor.isNull(albumPeakIndex) && cursor.isNull(baseGainIndex) && cursor.isNull(fallbackGainIndex))) {
                            Float trackGain = cursor.isNull(trackGainIndex) ? null : Float.valueOf(cursor.getFloat(trackGainIndex));
                            Float albumGain = cursor.isNull(albumGainIndex) ? null : Float.valueOf(cursor.getFloat(albumGainIndex));
                            Float trackPeak = cursor.isNull(trackPeakIndex) ? null : Float.valueOf(cursor.getFloat(trackPeakIndex));
                            Float albumPeak = cursor.isNull(albumPeakIndex) ? null : Float.valueOf(cursor.getFloat(albumPeakIndex));
                            Float baseGain = cursor.isNull(baseGainIndex) ? null : Float.valueOf(cursor.getFloat(baseGainIndex));
                            replayGainInfo = new ReplayGainInfo(trackGain, albumGain, trackPeak, albumPeak, baseGain, cursor.isNull(fallbackGainIndex) ? null : Float.valueOf(cursor.getFloat(fallbackGainIndex)));
                        } else {
                            replayGainInfo = null;
                        }
                        // The constructor takes the five leading columns; every other column is
                        // applied through setters afterwards.
                        Download download = new Download(id, playlistId, playlistName, downloadState, downloadUri);
                        download.setParentId(cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex));
                        // is_dir and is_video are stored as integers: any non-zero value reads as
                        // true and zero reads as false.
                        download.setDir(cursor.getInt(isDirIndex) != 0);
                        download.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        download.setAlbum(cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex));
                        download.setArtist(cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex));
                        // Numeric columns are boxed so that NULL stays null instead of turning
                        // into 0. For example, a row with no track number yields a null track, not
                        // track 0.
                        download.setTrack(cursor.isNull(trackIndex) ? null : Integer.valueOf(cursor.getInt(trackIndex)));
                        download.setYear(cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex)));
                        download.setGenre(cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex));
                        download.setCoverArtId(cursor.isNull(coverArtIdIndex) ? null : cursor.getString(coverArtIdIndex));
                        download.setSize(cursor.isNull(sizeIndex) ? null : Long.valueOf(cursor.getLong(sizeIndex)));
                        download.setContentType(cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex));
                        download.setSuffix(cursor.isNull(suffixIndex) ? null : cursor.getString(suffixIndex));
                        download.setTranscodedContentType(cursor.isNull(transcodedContentTypeIndex) ? null : cursor.getString(transcodedContentTypeIndex));
                        download.setTranscodedSuffix(cursor.isNull(transcodedSuffixIndex) ? null : cursor.getString(transcodedSuffixIndex));
                        download.setDuration(cursor.isNull(durationIndex) ? null : Integer.valueOf(cursor.getInt(durationIndex)));
                        download.setBitrate(cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex)));
                        download.setSamplingRate(cursor.isNull(samplingRateIndex) ? null : Integer.valueOf(cursor.getInt(samplingRateIndex)));
                        download.setBitDepth(cursor.isNull(bitDepthIndex) ? null : Integer.valueOf(cursor.getInt(bitDepthIndex)));
                        Integer originalHeight = null;
                        download.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                        download.setVideo(cursor.getInt(isVideoIndex) != 0);
                        download.setUserRating(cursor.isNull(userRatingIndex) ? null : Integer.valueOf(cursor.getInt(userRatingIndex)));
                        // average_rating is the only column read as a double; size, play_count and
                        // bookmark_position are read as longs.
                        download.setAverageRating(cursor.isNull(averageRatingIndex) ? null : Double.valueOf(cursor.getDouble(averageRatingIndex)));
                        download.setPlayCount(cursor.isNull(playCountIndex) ? null : Long.valueOf(cursor.getLong(playCountIndex)));
                        download.setDiscNumber(cursor.isNull(discNumberIndex) ? null : Integer.valueOf(cursor.getInt(discNumberIndex)));
                        // created and starred are stored as long values and turned into dates by
                        // DateConverter; a null column is passed on as a null Long.
                        download.setCreated(DateConverter.toDate(cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex))));
                        download.setStarred(DateConverter.toDate(cursor.isNull(starredIndex) ? null : Long.valueOf(cursor.getLong(starredIndex))));
                        download.setAlbumId(cursor.isNull(albumIdIndex) ? null : cursor.getString(albumIdIndex));
                        download.setArtistId(cursor.isNull(artistIdIndex) ? null : cursor.getString(artistIdIndex));
                        download.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        download.setBookmarkPosition(cursor.isNull(bookmarkPositionIndex) ? null : Long.valueOf(cursor.getLong(bookmarkPositionIndex)));
                        download.setOriginalWidth(cursor.isNull(originalWidthIndex) ? null : Integer.valueOf(cursor.getInt(originalWidthIndex)));
                        // originalHeight starts null and is set only when the column holds a
                        // value, which gives the same result as the ternary used for the other
                        // columns.
                        if (!cursor.isNull(originalHeightIndex)) {
                            originalHeight = Integer.valueOf(cursor.getInt(originalHeightIndex));
                        }
                        download.setOriginalHeight(originalHeight);
                        download.setReplayGain(replayGainInfo);
                        downloads.add(download);
                    }
                } catch (Throwable th) {
                    // If reading fails anywhere, the cursor and query are released before the
                    // error propagates, so neither is leaked.
                    cursor.close();
                    sqlQuery.release();
                    throw th;
                }
                // On the normal path the same two releases happen after the loop finishes.
                cursor.close();
                sqlQuery.release();
                // The result is published only after the cursor is closed. If reading threw, items
                // keeps its previous value.
                this.items = downloads;
                return;
        }
    }

    /**
     * Deleter form: mode 0, with items holding the String ids to remove.
     */
    public DownloadTask(DownloadRepository daoHolder, ArrayList items) {
        this.mode = 0;
        this.daoHolder = daoHolder;
        this.items = items;
    }
}
