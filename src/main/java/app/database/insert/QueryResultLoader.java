/*
 * Runs one prepared database query and turns its cursor rows into model objects, picking the owner
 * type, the column mapping and the result type from the kind number given at construction. The
 * call method casts the owner to the type its kind expects, takes that owner's AppDatabase_Impl,
 * opens a cursor with DBUtil.query, maps every row and closes the cursor in a finally block. The
 * three final fields are all the state there is, so nothing carries over from one call to the
 * next. The call method never releases the bound statement, so the same loader can be called more
 * than once; within this class the statement is released only in finalize. Callers get a plain
 * Object and must cast it to the list or single item that their kind yields.
 */
package app.database.insert;

import android.database.Cursor;

import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.model.Download;
import com.branelia.tempo.model.LyricsCache;
import com.branelia.tempo.model.Queue;
import com.branelia.tempo.model.Server;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.ReplayGainInfo;

import app.ui.shape.DateConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import model.SongIdItem;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements Callable<Object> rather than a typed Callable because the five branches of call
 * return different types: three kinds return a List, one returns a single LyricsCache or null, and
 * the last returns a List of Server. A caller that casts to the wrong type fails with a
 * ClassCastException at its own cast, not here.
 */
public final class QueryResultLoader implements Callable<Object> {
  /**
   * The bound query this loader runs on every call. It is handed in already prepared, with its
   * arguments bound, and it is read again on each call, so it must stay valid for as long as the
   * loader can still be called.
   */
  public final RoomSQLiteQuery statement;
  /**
   * Kept as Object and cast inside call to DownloadRepository, LyricsRepository, SongIdSource,
   * QueueRepository or ArtistIndexLoader, depending on kind. If the owner does not match its kind,
   * the cast throws ClassCastException when call runs, not when the loader is built.
   */
  public final Object owner;
  // Selects which DAO query is run and how its rows are mapped.
  public final int kind;
  /**
   * Kind 0 needs a DownloadRepository and yields List<Download>. Kind 1 needs a LyricsRepository
   * and yields one LyricsCache or null. Kind 2 needs a SongIdSource and yields List<SongIdItem>.
   * Kind 3 needs a QueueRepository and yields List<Child>. Any other value needs an ArtistIndexLoader
   * and yields List<Server>.
   */
  public QueryResultLoader(Object owner, RoomSQLiteQuery statement, int kind) {
    // The arguments are stored without any check. A kind outside 0 to 3 is not an error: it
    // selects the default branch, so a wrong number silently turns into a Server query against an
    // ArtistIndexLoader owner.
    this.kind = kind;
    this.owner = owner;
    this.statement = statement;
  }
  /**
   * Runs when the garbage collector finalizes the loader. This is the only place in the class that
   * hands the statement back through release, so a statement shared with another user stays in use
   * until this loader is collected.
   */
  @Override
  public final void finalize() {
    // Every branch, the default included, makes the same release call on the statement, so the
    // cleanup is the same whatever the kind is.
    switch(this.kind) {
      case 0:
        this.statement.release();
        break;
      case 1:
        this.statement.release();
        break;
      case 2:
        this.statement.release();
        break;
      case 3:
        this.statement.release();
        break;
      default:
        this.statement.release();
    }
  }
  /**
   * Each branch returns from inside its own try block, so no case needs a break and control never
   * falls through into the next kind.
   */
  @Override
  public final Object call() {
    // Dispatches on kind to one of five mappings. Each mapping looks up its column indexes once
    // before the row loop and then reads every row through those cached indexes.
    switch(this.kind) {
      case 0:
        // Kind 0 reads download rows through the DownloadRepository owner's keyToContent, which
        // must be an AppDatabase_Impl. DBUtil.query is passed false, so the cursor is not copied
        // into memory first, and null, so the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) ((DownloadRepository)this.owner).keyToContent, this.statement, false, null);
          try {
            // Each index is looked up by column name, so the order of columns in the SELECT does
            // not matter. CursorUtil.getColumnIndexOrThrow throws if a named column is absent,
            // which means the query must return every one of these columns, not only the ones a
            // caller cares about.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
            final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
            final int _cursorIndexOfDownloadUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfIsDir = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dir");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfCoverArtId = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_art_id");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            // The column read here is named transcoding_content_type, unlike its neighbour
            // transcoded_suffix; the value still goes to setTranscodedContentType further down. A
            // change to the table must keep this exact column name.
            final int _cursorIndexOfTranscodedContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "transcoding_content_type");
            final int _cursorIndexOfTranscodedSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "transcoded_suffix");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
            final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_rate");
            final int _cursorIndexOfBitDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "bit_depth");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video");
            final int _cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(_cursor, "user_rating");
            final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rating");
            final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "play_count");
            final int _cursorIndexOfDiscNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "disc_number");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfBookmarkPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_position");
            final int _cursorIndexOfOriginalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "original_width");
            final int _cursorIndexOfOriginalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "original_height");
            // The six rg_ columns are looked up here but read only after the basic download
            // fields, when the ReplayGainInfo for each row is built.
            final int _cursorIndexOfRgTrackGain = CursorUtil.getColumnIndexOrThrow(_cursor, "rg_track_gain");
            final int _cursorIndexOfRgAlbumGain = CursorUtil.getColumnIndexOrThrow(_cursor, "rg_album_gain");
            final int _cursorIndexOfRgTrackPeak = CursorUtil.getColumnIndexOrThrow(_cursor, "rg_track_peak");
            final int _cursorIndexOfRgAlbumPeak = CursorUtil.getColumnIndexOrThrow(_cursor, "rg_album_peak");
            final int _cursorIndexOfRgBaseGain = CursorUtil.getColumnIndexOrThrow(_cursor, "rg_base_gain");
            final int _cursorIndexOfRgFallbackGain = CursorUtil.getColumnIndexOrThrow(_cursor, "rg_fallback_gain");
            // The list is sized from getCount so that it does not have to grow while rows are
            // added. A query with no rows yields an empty list, never null.
            final List<Download> _result = new ArrayList<Download>(_cursor.getCount());
            // moveToNext starts before the first row and returns false once past the last, so the
            // loop visits every row exactly once in cursor order.
            while(_cursor.moveToNext()) {
              final String _tmpId;
              // Text columns are checked with isNull before getString so that a NULL cell stays
              // null in the model. The same check-then-read pattern guards every nullable column
              // in all five mappings.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpPlaylistId;
              if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                _tmpPlaylistId = null;
              } else {
                _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
              }
              final String _tmpPlaylistName;
              if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
                _tmpPlaylistName = null;
              } else {
                _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
              }
              final int _tmpDownloadState;
              // download_state is read straight into a primitive int without an isNull check, so a
              // NULL cell would come back as 0 from the Android cursor rather than as null.
              _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
              final String _tmpDownloadUri;
              if (_cursor.isNull(_cursorIndexOfDownloadUri)) {
                _tmpDownloadUri = null;
              } else {
                _tmpDownloadUri = _cursor.getString(_cursorIndexOfDownloadUri);
              }
              // The replay gain object is built before the Download itself but only attached near
              // the end of the row, right after the other setters have run.
              final ReplayGainInfo _tmpReplayGainInfo;
              // ReplayGainInfo is left null only when all six rg_ columns are NULL. If even one
              // holds a value, an object is created and the NULL columns become null fields inside
              // it. Example: rg_track_gain of -6.5 with the other five NULL gives a ReplayGainInfo
              // of (-6.5, null, null, null, null, null).
              if (_cursor.isNull(_cursorIndexOfRgTrackGain) && _cursor.isNull(_cursorIndexOfRgAlbumGain) && _cursor.isNull(_cursorIndexOfRgTrackPeak) && _cursor.isNull(_cursorIndexOfRgAlbumPeak) && _cursor.isNull(_cursorIndexOfRgBaseGain) && _cursor.isNull(_cursorIndexOfRgFallbackGain)) {
                _tmpReplayGainInfo = null;
              } else {
                final Float _tmpTrackGain;
                if (_cursor.isNull(_cursorIndexOfRgTrackGain)) {
                  _tmpTrackGain = null;
                } else {
                  // getFloat returns a primitive float that is autoboxed into the Float, which is
                  // why the null branch is needed: a primitive could not carry the absence of a
                  // value.
                  _tmpTrackGain = _cursor.getFloat(_cursorIndexOfRgTrackGain);
                }
                final Float _tmpAlbumGain;
                if (_cursor.isNull(_cursorIndexOfRgAlbumGain)) {
                  _tmpAlbumGain = null;
                } else {
                  _tmpAlbumGain = _cursor.getFloat(_cursorIndexOfRgAlbumGain);
                }
                final Float _tmpTrackPeak;
                if (_cursor.isNull(_cursorIndexOfRgTrackPeak)) {
                  _tmpTrackPeak = null;
                } else {
                  _tmpTrackPeak = _cursor.getFloat(_cursorIndexOfRgTrackPeak);
                }
                final Float _tmpAlbumPeak;
                if (_cursor.isNull(_cursorIndexOfRgAlbumPeak)) {
                  _tmpAlbumPeak = null;
                } else {
                  _tmpAlbumPeak = _cursor.getFloat(_cursorIndexOfRgAlbumPeak);
                }
                final Float _tmpBaseGain;
                if (_cursor.isNull(_cursorIndexOfRgBaseGain)) {
                  _tmpBaseGain = null;
                } else {
                  _tmpBaseGain = _cursor.getFloat(_cursorIndexOfRgBaseGain);
                }
                final Float _tmpFallbackGain;
                if (_cursor.isNull(_cursorIndexOfRgFallbackGain)) {
                  _tmpFallbackGain = null;
                } else {
                  _tmpFallbackGain = _cursor.getFloat(_cursorIndexOfRgFallbackGain);
                }
                // The argument order is track gain, album gain, track peak, album peak, base gain,
                // fallback gain. Reordering the reads above without matching this call would put
                // values into the wrong fields.
                _tmpReplayGainInfo = new ReplayGainInfo(_tmpTrackGain, _tmpAlbumGain, _tmpTrackPeak, _tmpAlbumPeak, _tmpBaseGain, _tmpFallbackGain);
              }
              // Only id, playlist id, playlist name, download state and download URI go through
              // the constructor. Every other column is applied afterwards through setters, so the
              // column order above the loop does not have to match the constructor.
              final Download _item = new Download(_tmpId, _tmpPlaylistId, _tmpPlaylistName, _tmpDownloadState, _tmpDownloadUri);
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              _item.setParentId(_tmpParentId);
              final boolean _tmpIsDir;
              final int _tmp;
              // is_dir is stored as an integer. Any non-zero value maps to true, so 1 and 2 both
              // give true and only 0 gives false. A NULL cell reads as 0 and therefore as false.
              _tmp = _cursor.getInt(_cursorIndexOfIsDir);
              _tmpIsDir = _tmp != 0;
              _item.setDir(_tmpIsDir);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final String _tmpAlbum;
              if (_cursor.isNull(_cursorIndexOfAlbum)) {
                _tmpAlbum = null;
              } else {
                _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
              }
              _item.setAlbum(_tmpAlbum);
              final String _tmpArtist;
              if (_cursor.isNull(_cursorIndexOfArtist)) {
                _tmpArtist = null;
              } else {
                _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
              }
              _item.setArtist(_tmpArtist);
              // Numeric columns that may be absent, such as track and year, are read into boxed
              // Integer so that a NULL stays distinguishable from a real 0.
              final Integer _tmpTrack;
              if (_cursor.isNull(_cursorIndexOfTrack)) {
                _tmpTrack = null;
              } else {
                _tmpTrack = _cursor.getInt(_cursorIndexOfTrack);
              }
              _item.setTrack(_tmpTrack);
              final Integer _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              }
              _item.setYear(_tmpYear);
              final String _tmpGenre;
              if (_cursor.isNull(_cursorIndexOfGenre)) {
                _tmpGenre = null;
              } else {
                _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
              }
              _item.setGenre(_tmpGenre);
              final String _tmpCoverArtId;
              if (_cursor.isNull(_cursorIndexOfCoverArtId)) {
                _tmpCoverArtId = null;
              } else {
                _tmpCoverArtId = _cursor.getString(_cursorIndexOfCoverArtId);
              }
              _item.setCoverArtId(_tmpCoverArtId);
              // size is read with getLong into a Long, so file sizes beyond the int range are kept
              // whole.
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _item.setSize(_tmpSize);
              final String _tmpContentType;
              if (_cursor.isNull(_cursorIndexOfContentType)) {
                _tmpContentType = null;
              } else {
                _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
              }
              _item.setContentType(_tmpContentType);
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
              }
              _item.setSuffix(_tmpSuffix);
              final String _tmpTranscodedContentType;
              if (_cursor.isNull(_cursorIndexOfTranscodedContentType)) {
                _tmpTranscodedContentType = null;
              } else {
                _tmpTranscodedContentType = _cursor.getString(_cursorIndexOfTranscodedContentType);
              }
              _item.setTranscodedContentType(_tmpTranscodedContentType);
              final String _tmpTranscodedSuffix;
              if (_cursor.isNull(_cursorIndexOfTranscodedSuffix)) {
                _tmpTranscodedSuffix = null;
              } else {
                _tmpTranscodedSuffix = _cursor.getString(_cursorIndexOfTranscodedSuffix);
              }
              _item.setTranscodedSuffix(_tmpTranscodedSuffix);
              final Integer _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              }
              _item.setDuration(_tmpDuration);
              final Integer _tmpBitrate;
              if (_cursor.isNull(_cursorIndexOfBitrate)) {
                _tmpBitrate = null;
              } else {
                _tmpBitrate = _cursor.getInt(_cursorIndexOfBitrate);
              }
              _item.setBitrate(_tmpBitrate);
              final Integer _tmpSamplingRate;
              if (_cursor.isNull(_cursorIndexOfSamplingRate)) {
                _tmpSamplingRate = null;
              } else {
                _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
              }
              _item.setSamplingRate(_tmpSamplingRate);
              final Integer _tmpBitDepth;
              if (_cursor.isNull(_cursorIndexOfBitDepth)) {
                _tmpBitDepth = null;
              } else {
                _tmpBitDepth = _cursor.getInt(_cursorIndexOfBitDepth);
              }
              _item.setBitDepth(_tmpBitDepth);
              final String _tmpPath;
              if (_cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final boolean _tmpIsVideo;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideo);
              // is_video follows the same rule as is_dir: non-zero is true, zero or NULL is false.
              _tmpIsVideo = _tmp_1 != 0;
              _item.setVideo(_tmpIsVideo);
              final Integer _tmpUserRating;
              if (_cursor.isNull(_cursorIndexOfUserRating)) {
                _tmpUserRating = null;
              } else {
                _tmpUserRating = _cursor.getInt(_cursorIndexOfUserRating);
              }
              _item.setUserRating(_tmpUserRating);
              // average_rating is the one column in this mapping read as a Double; every other
              // number here is an Integer or a Long.
              final Double _tmpAverageRating;
              if (_cursor.isNull(_cursorIndexOfAverageRating)) {
                _tmpAverageRating = null;
              } else {
                _tmpAverageRating = _cursor.getDouble(_cursorIndexOfAverageRating);
              }
              _item.setAverageRating(_tmpAverageRating);
              // play_count is read as a Long, unlike user_rating just above, which is an Integer.
              final Long _tmpPlayCount;
              if (_cursor.isNull(_cursorIndexOfPlayCount)) {
                _tmpPlayCount = null;
              } else {
                _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
              }
              _item.setPlayCount(_tmpPlayCount);
              final Integer _tmpDiscNumber;
              if (_cursor.isNull(_cursorIndexOfDiscNumber)) {
                _tmpDiscNumber = null;
              } else {
                _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
              }
              _item.setDiscNumber(_tmpDiscNumber);
              // created holds a number in the table. It is first read into a nullable Long and
              // only then turned into a Date, so a NULL cell reaches DateConverter as a null
              // argument.
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated;
              // Whatever DateConverter.toDate returns, null included, is passed straight to
              // setCreated; this class adds no default date of its own.
              _tmpCreated = DateConverter.toDate(_tmp_2);
              _item.setCreated(_tmpCreated);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStarred)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfStarred);
              }
              final Date _tmpStarred;
              // starred goes through the same Long-to-Date path as created, so both dates depend
              // on how DateConverter maps its input.
              _tmpStarred = DateConverter.toDate(_tmp_3);
              _item.setStarred(_tmpStarred);
              final String _tmpAlbumId;
              if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                _tmpAlbumId = null;
              } else {
                _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
              }
              _item.setAlbumId(_tmpAlbumId);
              final String _tmpArtistId;
              if (_cursor.isNull(_cursorIndexOfArtistId)) {
                _tmpArtistId = null;
              } else {
                _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
              }
              _item.setArtistId(_tmpArtistId);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final Long _tmpBookmarkPosition;
              if (_cursor.isNull(_cursorIndexOfBookmarkPosition)) {
                _tmpBookmarkPosition = null;
              } else {
                _tmpBookmarkPosition = _cursor.getLong(_cursorIndexOfBookmarkPosition);
              }
              _item.setBookmarkPosition(_tmpBookmarkPosition);
              final Integer _tmpOriginalWidth;
              if (_cursor.isNull(_cursorIndexOfOriginalWidth)) {
                _tmpOriginalWidth = null;
              } else {
                _tmpOriginalWidth = _cursor.getInt(_cursorIndexOfOriginalWidth);
              }
              _item.setOriginalWidth(_tmpOriginalWidth);
              final Integer _tmpOriginalHeight;
              if (_cursor.isNull(_cursorIndexOfOriginalHeight)) {
                _tmpOriginalHeight = null;
              } else {
                _tmpOriginalHeight = _cursor.getInt(_cursorIndexOfOriginalHeight);
              }
              _item.setOriginalHeight(_tmpOriginalHeight);
              // The ReplayGainInfo built at the start of the row is attached here, after all plain
              // fields. It may be null when all six rg_ columns were NULL.
              _item.setReplayGain(_tmpReplayGainInfo);
              _result.add(_item);
            }
            // Returning inside try still runs the finally block, so the cursor is closed before
            // the list reaches the caller.
            return _result;
          } finally {
            // Closing here also covers failures, such as getColumnIndexOrThrow throwing for an
            // absent column or a constructor throwing partway through a row.
            _cursor.close();
          }
      case 1:
        // Kind 1 reads a cached lyrics row through the LyricsRepository owner's database field,
        // cast to AppDatabase_Impl, using the same DBUtil.query arguments as kind 0.
        final Cursor _cursor_1 = DBUtil.query((AppDatabase_Impl) ((LyricsRepository)this.owner).database, this.statement, false, null);
          try {
            // Six named columns are required. If any of song_id, artist, title, lyrics,
            // structured_lyrics or updated_at is absent, the lookup throws before any row is read.
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "song_id");
            final int _cursorIndexOfArtist_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "artist");
            final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "title");
            final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lyrics");
            final int _cursorIndexOfStructuredLyrics = CursorUtil.getColumnIndexOrThrow(_cursor_1, "structured_lyrics");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor_1, "updated_at");
            final LyricsCache _result_1;
            // moveToFirst reads only the first row. Any further rows the query returns are
            // ignored, so the query is expected to match at most one entry.
            if (_cursor_1.moveToFirst()) {
              final String _tmpSongId;
              if (_cursor_1.isNull(_cursorIndexOfSongId)) {
                _tmpSongId = null;
              } else {
                _tmpSongId = _cursor_1.getString(_cursorIndexOfSongId);
              }
              final String _tmpArtist_1;
              if (_cursor_1.isNull(_cursorIndexOfArtist_1)) {
                _tmpArtist_1 = null;
              } else {
                _tmpArtist_1 = _cursor_1.getString(_cursorIndexOfArtist_1);
              }
              final String _tmpTitle_1;
              if (_cursor_1.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor_1.getString(_cursorIndexOfTitle_1);
              }
              final String _tmpLyrics;
              if (_cursor_1.isNull(_cursorIndexOfLyrics)) {
                _tmpLyrics = null;
              } else {
                _tmpLyrics = _cursor_1.getString(_cursorIndexOfLyrics);
              }
              final String _tmpStructuredLyrics;
              if (_cursor_1.isNull(_cursorIndexOfStructuredLyrics)) {
                _tmpStructuredLyrics = null;
              } else {
                _tmpStructuredLyrics = _cursor_1.getString(_cursorIndexOfStructuredLyrics);
              }
              final long _tmpUpdatedAt;
              // updated_at is read as a primitive long with no isNull check, so a NULL cell would
              // become 0.
              _tmpUpdatedAt = _cursor_1.getLong(_cursorIndexOfUpdatedAt);
              // The constructor receives song id, artist, title, plain lyrics, structured lyrics
              // and update time, in that order; all but the last may be null.
              _result_1 = new LyricsCache(_tmpSongId, _tmpArtist_1, _tmpTitle_1, _tmpLyrics, _tmpStructuredLyrics, _tmpUpdatedAt);
            } else {
              // An empty result gives null rather than an exception, so callers must handle a
              // missing cache entry themselves.
              _result_1 = null;
            }
            return _result_1;
          } finally {
            _cursor_1.close();
          }
      case 2:
        // Kind 2 runs through the SongIdSource owner's database field, cast to AppDatabase_Impl,
        // and maps each row into a SongIdItem.
        final Cursor _cursor_2 = DBUtil.query((AppDatabase_Impl) ((SongIdSource)this.owner).database, this.statement, false, null);
          try {
            // No column names are looked up in this branch, so nothing throws for an unexpected
            // column name; only the position of the wanted column matters.
            final List<SongIdItem> _result_2 = new ArrayList<SongIdItem>(_cursor_2.getCount());
            while(_cursor_2.moveToNext()) {
              final SongIdItem _item_1;
              final String _tmp_4;
              // The value is taken from column index 0, whatever that column is called, so the
              // query must put the wanted value first in its SELECT list.
              if (_cursor_2.isNull(0)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor_2.getString(0);
              }
              // Each row gives one SongIdItem built from that single string. A NULL cell still
              // produces an item, holding null, rather than being skipped.
              _item_1 = new SongIdItem(_tmp_4);
              _result_2.add(_item_1);
            }
            return _result_2;
          } finally {
            _cursor_2.close();
          }
      case 3:
        // Kind 3 reads queue rows through the QueueRepository owner's container field, cast to
        // AppDatabase_Impl. Its column set is that of kind 0 with the playlist and download
        // columns replaced by track_order, last_play, playing_changed and stream_id.
        final Cursor _cursor_3 = DBUtil.query((AppDatabase_Impl) ((QueueRepository)this.owner).container, this.statement, false, null);
          try {
            // As in kind 0, each index is found by name, and a column absent from the result makes
            // the lookup throw before the first row is read.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "id");
            final int _cursorIndexOfTrackOrder = CursorUtil.getColumnIndexOrThrow(_cursor_3, "track_order");
            final int _cursorIndexOfLastPlay = CursorUtil.getColumnIndexOrThrow(_cursor_3, "last_play");
            final int _cursorIndexOfPlayingChanged = CursorUtil.getColumnIndexOrThrow(_cursor_3, "playing_changed");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor_3, "stream_id");
            final int _cursorIndexOfParentId_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "parent_id");
            final int _cursorIndexOfIsDir_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "is_dir");
            final int _cursorIndexOfTitle_2 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "title");
            final int _cursorIndexOfAlbum_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "album");
            final int _cursorIndexOfArtist_2 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "artist");
            final int _cursorIndexOfTrack_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "track");
            final int _cursorIndexOfYear_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "year");
            final int _cursorIndexOfGenre_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "genre");
            final int _cursorIndexOfCoverArtId_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "cover_art_id");
            final int _cursorIndexOfSize_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "size");
            final int _cursorIndexOfContentType_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "content_type");
            final int _cursorIndexOfSuffix_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "suffix");
            final int _cursorIndexOfTranscodedContentType_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "transcoding_content_type");
            final int _cursorIndexOfTranscodedSuffix_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "transcoded_suffix");
            final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "duration");
            final int _cursorIndexOfBitrate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "bitrate");
            final int _cursorIndexOfSamplingRate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "sampling_rate");
            final int _cursorIndexOfBitDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "bit_depth");
            final int _cursorIndexOfPath_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "path");
            final int _cursorIndexOfIsVideo_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "is_video");
            final int _cursorIndexOfUserRating_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "user_rating");
            final int _cursorIndexOfAverageRating_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "average_rating");
            final int _cursorIndexOfPlayCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "play_count");
            final int _cursorIndexOfDiscNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "disc_number");
            final int _cursorIndexOfCreated_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "created");
            final int _cursorIndexOfStarred_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "starred");
            final int _cursorIndexOfAlbumId_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "album_id");
            final int _cursorIndexOfArtistId_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "artist_id");
            final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "type");
            final int _cursorIndexOfBookmarkPosition_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "bookmark_position");
            final int _cursorIndexOfOriginalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "original_width");
            final int _cursorIndexOfOriginalHeight_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "original_height");
            final int _cursorIndexOfRgTrackGain_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "rg_track_gain");
            final int _cursorIndexOfRgAlbumGain_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "rg_album_gain");
            final int _cursorIndexOfRgTrackPeak_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "rg_track_peak");
            final int _cursorIndexOfRgAlbumPeak_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "rg_album_peak");
            final int _cursorIndexOfRgBaseGain_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "rg_base_gain");
            final int _cursorIndexOfRgFallbackGain_1 = CursorUtil.getColumnIndexOrThrow(_cursor_3, "rg_fallback_gain");
            // The list is typed as Child even though every element added below is a Queue, so
            // callers see the items through the Child type.
            final List<Child> _result_3 = new ArrayList<Child>(_cursor_3.getCount());
            while(_cursor_3.moveToNext()) {
              final String _tmpId_1;
              if (_cursor_3.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor_3.getString(_cursorIndexOfId_1);
              }
              final int _tmpTrackOrder;
              // track_order, last_play and playing_changed are read as primitives without isNull
              // checks, so a NULL in any of them would read as 0.
              _tmpTrackOrder = _cursor_3.getInt(_cursorIndexOfTrackOrder);
              final long _tmpLastPlay;
              _tmpLastPlay = _cursor_3.getLong(_cursorIndexOfLastPlay);
              final long _tmpPlayingChanged;
              _tmpPlayingChanged = _cursor_3.getLong(_cursorIndexOfPlayingChanged);
              final String _tmpStreamId;
              if (_cursor_3.isNull(_cursorIndexOfStreamId)) {
                _tmpStreamId = null;
              } else {
                _tmpStreamId = _cursor_3.getString(_cursorIndexOfStreamId);
              }
              final ReplayGainInfo _tmpReplayGainInfo_1;
              // The same all-NULL rule as in kind 0 applies: ReplayGainInfo is null only if all
              // six rg_ columns are NULL in this row.
              if (_cursor_3.isNull(_cursorIndexOfRgTrackGain_1) && _cursor_3.isNull(_cursorIndexOfRgAlbumGain_1) && _cursor_3.isNull(_cursorIndexOfRgTrackPeak_1) && _cursor_3.isNull(_cursorIndexOfRgAlbumPeak_1) && _cursor_3.isNull(_cursorIndexOfRgBaseGain_1) && _cursor_3.isNull(_cursorIndexOfRgFallbackGain_1)) {
                _tmpReplayGainInfo_1 = null;
              } else {
                final Float _tmpTrackGain_1;
                if (_cursor_3.isNull(_cursorIndexOfRgTrackGain_1)) {
                  _tmpTrackGain_1 = null;
                } else {
                  _tmpTrackGain_1 = _cursor_3.getFloat(_cursorIndexOfRgTrackGain_1);
                }
                final Float _tmpAlbumGain_1;
                if (_cursor_3.isNull(_cursorIndexOfRgAlbumGain_1)) {
                  _tmpAlbumGain_1 = null;
                } else {
                  _tmpAlbumGain_1 = _cursor_3.getFloat(_cursorIndexOfRgAlbumGain_1);
                }
                final Float _tmpTrackPeak_1;
                if (_cursor_3.isNull(_cursorIndexOfRgTrackPeak_1)) {
                  _tmpTrackPeak_1 = null;
                } else {
                  _tmpTrackPeak_1 = _cursor_3.getFloat(_cursorIndexOfRgTrackPeak_1);
                }
                final Float _tmpAlbumPeak_1;
                if (_cursor_3.isNull(_cursorIndexOfRgAlbumPeak_1)) {
                  _tmpAlbumPeak_1 = null;
                } else {
                  _tmpAlbumPeak_1 = _cursor_3.getFloat(_cursorIndexOfRgAlbumPeak_1);
                }
                final Float _tmpBaseGain_1;
                if (_cursor_3.isNull(_cursorIndexOfRgBaseGain_1)) {
                  _tmpBaseGain_1 = null;
                } else {
                  _tmpBaseGain_1 = _cursor_3.getFloat(_cursorIndexOfRgBaseGain_1);
                }
                final Float _tmpFallbackGain_1;
                if (_cursor_3.isNull(_cursorIndexOfRgFallbackGain_1)) {
                  _tmpFallbackGain_1 = null;
                } else {
                  _tmpFallbackGain_1 = _cursor_3.getFloat(_cursorIndexOfRgFallbackGain_1);
                }
                // The six gain and peak values are passed in the same order as in kind 0, so both
                // mappings build ReplayGainInfo the same way.
                _tmpReplayGainInfo_1 = new ReplayGainInfo(_tmpTrackGain_1, _tmpAlbumGain_1, _tmpTrackPeak_1, _tmpAlbumPeak_1, _tmpBaseGain_1, _tmpFallbackGain_1);
              }
              // A Queue is created and held as a Child, which the compiler accepts only because
              // Queue is a subtype of Child. The constructor takes id, track order, last play,
              // playing changed and stream id; the shared song fields follow through setters.
              final Child _item_2 = new Queue(_tmpId_1, _tmpTrackOrder, _tmpLastPlay, _tmpPlayingChanged, _tmpStreamId);
              final String _tmpParentId_1;
              if (_cursor_3.isNull(_cursorIndexOfParentId_1)) {
                _tmpParentId_1 = null;
              } else {
                _tmpParentId_1 = _cursor_3.getString(_cursorIndexOfParentId_1);
              }
              _item_2.setParentId(_tmpParentId_1);
              final boolean _tmpIsDir_1;
              final int _tmp_5;
              // is_dir as an integer becomes a boolean here too: non-zero is true, zero or NULL is
              // false.
              _tmp_5 = _cursor_3.getInt(_cursorIndexOfIsDir_1);
              _tmpIsDir_1 = _tmp_5 != 0;
              _item_2.setDir(_tmpIsDir_1);
              final String _tmpTitle_2;
              if (_cursor_3.isNull(_cursorIndexOfTitle_2)) {
                _tmpTitle_2 = null;
              } else {
                _tmpTitle_2 = _cursor_3.getString(_cursorIndexOfTitle_2);
              }
              _item_2.setTitle(_tmpTitle_2);
              final String _tmpAlbum_1;
              if (_cursor_3.isNull(_cursorIndexOfAlbum_1)) {
                _tmpAlbum_1 = null;
              } else {
                _tmpAlbum_1 = _cursor_3.getString(_cursorIndexOfAlbum_1);
              }
              _item_2.setAlbum(_tmpAlbum_1);
              final String _tmpArtist_2;
              if (_cursor_3.isNull(_cursorIndexOfArtist_2)) {
                _tmpArtist_2 = null;
              } else {
                _tmpArtist_2 = _cursor_3.getString(_cursorIndexOfArtist_2);
              }
              _item_2.setArtist(_tmpArtist_2);
              final Integer _tmpTrack_1;
              if (_cursor_3.isNull(_cursorIndexOfTrack_1)) {
                _tmpTrack_1 = null;
              } else {
                _tmpTrack_1 = _cursor_3.getInt(_cursorIndexOfTrack_1);
              }
              _item_2.setTrack(_tmpTrack_1);
              final Integer _tmpYear_1;
              if (_cursor_3.isNull(_cursorIndexOfYear_1)) {
                _tmpYear_1 = null;
              } else {
                _tmpYear_1 = _cursor_3.getInt(_cursorIndexOfYear_1);
              }
              _item_2.setYear(_tmpYear_1);
              final String _tmpGenre_1;
              if (_cursor_3.isNull(_cursorIndexOfGenre_1)) {
                _tmpGenre_1 = null;
              } else {
                _tmpGenre_1 = _cursor_3.getString(_cursorIndexOfGenre_1);
              }
              _item_2.setGenre(_tmpGenre_1);
              final String _tmpCoverArtId_1;
              if (_cursor_3.isNull(_cursorIndexOfCoverArtId_1)) {
                _tmpCoverArtId_1 = null;
              } else {
                _tmpCoverArtId_1 = _cursor_3.getString(_cursorIndexOfCoverArtId_1);
              }
              _item_2.setCoverArtId(_tmpCoverArtId_1);
              final Long _tmpSize_1;
              if (_cursor_3.isNull(_cursorIndexOfSize_1)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor_3.getLong(_cursorIndexOfSize_1);
              }
              _item_2.setSize(_tmpSize_1);
              final String _tmpContentType_1;
              if (_cursor_3.isNull(_cursorIndexOfContentType_1)) {
                _tmpContentType_1 = null;
              } else {
                _tmpContentType_1 = _cursor_3.getString(_cursorIndexOfContentType_1);
              }
              _item_2.setContentType(_tmpContentType_1);
              final String _tmpSuffix_1;
              if (_cursor_3.isNull(_cursorIndexOfSuffix_1)) {
                _tmpSuffix_1 = null;
              } else {
                _tmpSuffix_1 = _cursor_3.getString(_cursorIndexOfSuffix_1);
              }
              _item_2.setSuffix(_tmpSuffix_1);
              final String _tmpTranscodedContentType_1;
              if (_cursor_3.isNull(_cursorIndexOfTranscodedContentType_1)) {
                _tmpTranscodedContentType_1 = null;
              } else {
                _tmpTranscodedContentType_1 = _cursor_3.getString(_cursorIndexOfTranscodedContentType_1);
              }
              _item_2.setTranscodedContentType(_tmpTranscodedContentType_1);
              final String _tmpTranscodedSuffix_1;
              if (_cursor_3.isNull(_cursorIndexOfTranscodedSuffix_1)) {
                _tmpTranscodedSuffix_1 = null;
              } else {
                _tmpTranscodedSuffix_1 = _cursor_3.getString(_cursorIndexOfTranscodedSuffix_1);
              }
              _item_2.setTranscodedSuffix(_tmpTranscodedSuffix_1);
              final Integer _tmpDuration_1;
              if (_cursor_3.isNull(_cursorIndexOfDuration_1)) {
                _tmpDuration_1 = null;
              } else {
                _tmpDuration_1 = _cursor_3.getInt(_cursorIndexOfDuration_1);
              }
              _item_2.setDuration(_tmpDuration_1);
              final Integer _tmpBitrate_1;
              if (_cursor_3.isNull(_cursorIndexOfBitrate_1)) {
                _tmpBitrate_1 = null;
              } else {
                _tmpBitrate_1 = _cursor_3.getInt(_cursorIndexOfBitrate_1);
              }
              _item_2.setBitrate(_tmpBitrate_1);
              final Integer _tmpSamplingRate_1;
              if (_cursor_3.isNull(_cursorIndexOfSamplingRate_1)) {
                _tmpSamplingRate_1 = null;
              } else {
                _tmpSamplingRate_1 = _cursor_3.getInt(_cursorIndexOfSamplingRate_1);
              }
              _item_2.setSamplingRate(_tmpSamplingRate_1);
              final Integer _tmpBitDepth_1;
              if (_cursor_3.isNull(_cursorIndexOfBitDepth_1)) {
                _tmpBitDepth_1 = null;
              } else {
                _tmpBitDepth_1 = _cursor_3.getInt(_cursorIndexOfBitDepth_1);
              }
              _item_2.setBitDepth(_tmpBitDepth_1);
              final String _tmpPath_1;
              if (_cursor_3.isNull(_cursorIndexOfPath_1)) {
                _tmpPath_1 = null;
              } else {
                _tmpPath_1 = _cursor_3.getString(_cursorIndexOfPath_1);
              }
              _item_2.setPath(_tmpPath_1);
              final boolean _tmpIsVideo_1;
              final int _tmp_6;
              _tmp_6 = _cursor_3.getInt(_cursorIndexOfIsVideo_1);
              // is_video follows the same non-zero rule, so 1 gives true and 0 gives false.
              _tmpIsVideo_1 = _tmp_6 != 0;
              _item_2.setVideo(_tmpIsVideo_1);
              final Integer _tmpUserRating_1;
              if (_cursor_3.isNull(_cursorIndexOfUserRating_1)) {
                _tmpUserRating_1 = null;
              } else {
                _tmpUserRating_1 = _cursor_3.getInt(_cursorIndexOfUserRating_1);
              }
              _item_2.setUserRating(_tmpUserRating_1);
              final Double _tmpAverageRating_1;
              if (_cursor_3.isNull(_cursorIndexOfAverageRating_1)) {
                _tmpAverageRating_1 = null;
              } else {
                _tmpAverageRating_1 = _cursor_3.getDouble(_cursorIndexOfAverageRating_1);
              }
              _item_2.setAverageRating(_tmpAverageRating_1);
              final Long _tmpPlayCount_1;
              if (_cursor_3.isNull(_cursorIndexOfPlayCount_1)) {
                _tmpPlayCount_1 = null;
              } else {
                _tmpPlayCount_1 = _cursor_3.getLong(_cursorIndexOfPlayCount_1);
              }
              _item_2.setPlayCount(_tmpPlayCount_1);
              final Integer _tmpDiscNumber_1;
              if (_cursor_3.isNull(_cursorIndexOfDiscNumber_1)) {
                _tmpDiscNumber_1 = null;
              } else {
                _tmpDiscNumber_1 = _cursor_3.getInt(_cursorIndexOfDiscNumber_1);
              }
              _item_2.setDiscNumber(_tmpDiscNumber_1);
              final Long _tmp_7;
              if (_cursor_3.isNull(_cursorIndexOfCreated_1)) {
                _tmp_7 = null;
              } else {
                // created is collected into a nullable Long before conversion, exactly as in kind
                // 0, so a NULL reaches DateConverter as null.
                _tmp_7 = _cursor_3.getLong(_cursorIndexOfCreated_1);
              }
              final Date _tmpCreated_1;
              _tmpCreated_1 = DateConverter.toDate(_tmp_7);
              _item_2.setCreated(_tmpCreated_1);
              final Long _tmp_8;
              if (_cursor_3.isNull(_cursorIndexOfStarred_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor_3.getLong(_cursorIndexOfStarred_1);
              }
              final Date _tmpStarred_1;
              // starred takes the same DateConverter path, so any change to that converter affects
              // both dates in both the download and queue mappings.
              _tmpStarred_1 = DateConverter.toDate(_tmp_8);
              _item_2.setStarred(_tmpStarred_1);
              final String _tmpAlbumId_1;
              if (_cursor_3.isNull(_cursorIndexOfAlbumId_1)) {
                _tmpAlbumId_1 = null;
              } else {
                _tmpAlbumId_1 = _cursor_3.getString(_cursorIndexOfAlbumId_1);
              }
              _item_2.setAlbumId(_tmpAlbumId_1);
              final String _tmpArtistId_1;
              if (_cursor_3.isNull(_cursorIndexOfArtistId_1)) {
                _tmpArtistId_1 = null;
              } else {
                _tmpArtistId_1 = _cursor_3.getString(_cursorIndexOfArtistId_1);
              }
              _item_2.setArtistId(_tmpArtistId_1);
              final String _tmpType_1;
              if (_cursor_3.isNull(_cursorIndexOfType_1)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor_3.getString(_cursorIndexOfType_1);
              }
              _item_2.setType(_tmpType_1);
              final Long _tmpBookmarkPosition_1;
              if (_cursor_3.isNull(_cursorIndexOfBookmarkPosition_1)) {
                _tmpBookmarkPosition_1 = null;
              } else {
                _tmpBookmarkPosition_1 = _cursor_3.getLong(_cursorIndexOfBookmarkPosition_1);
              }
              _item_2.setBookmarkPosition(_tmpBookmarkPosition_1);
              final Integer _tmpOriginalWidth_1;
              if (_cursor_3.isNull(_cursorIndexOfOriginalWidth_1)) {
                _tmpOriginalWidth_1 = null;
              } else {
                _tmpOriginalWidth_1 = _cursor_3.getInt(_cursorIndexOfOriginalWidth_1);
              }
              _item_2.setOriginalWidth(_tmpOriginalWidth_1);
              final Integer _tmpOriginalHeight_1;
              if (_cursor_3.isNull(_cursorIndexOfOriginalHeight_1)) {
                _tmpOriginalHeight_1 = null;
              } else {
                _tmpOriginalHeight_1 = _cursor_3.getInt(_cursorIndexOfOriginalHeight_1);
              }
              _item_2.setOriginalHeight(_tmpOriginalHeight_1);
              // The ReplayGainInfo built at the start of the row is attached last, after all plain
              // fields have been set.
              _item_2.setReplayGain(_tmpReplayGainInfo_1);
              _result_3.add(_item_2);
            }
            // The returned list holds the Queue items in cursor order, since the loop adds them
            // one by one as it moves forward.
            return _result_3;
          } finally {
            // The finally block closes the cursor on both a normal return and an exception thrown
            // while mapping.
            _cursor_3.close();
          }
      default:
        // Every kind other than 0 to 3 ends up here. The owner must then be an ArtistIndexLoader whose
        // database is an AppDatabase_Impl.
        final Cursor _cursor_4 = DBUtil.query((AppDatabase_Impl) ((ArtistIndexLoader)this.owner).config, this.statement, false, null);
          // From here the default branch reads server rows; the cursor is closed in finally, like
          // in the other four kinds.
          try {
            // Nine named columns are required; if the query leaves any of them out,
            // getColumnIndexOrThrow throws before the loop starts.
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor_4, "id");
            final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor_4, "server_name");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor_4, "username");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor_4, "password");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor_4, "address");
            final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor_4, "local_address");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor_4, "timestamp");
            final int _cursorIndexOfLowSecurity = CursorUtil.getColumnIndexOrThrow(_cursor_4, "low_security");
            final int _cursorIndexOfClientCert = CursorUtil.getColumnIndexOrThrow(_cursor_4, "client_cert");
            // Sized from getCount like the other list mappings; an empty table gives an empty
            // list, never null.
            final List<Server> _result_4 = new ArrayList<Server>(_cursor_4.getCount());
            while(_cursor_4.moveToNext()) {
              final String _tmpId_2;
              if (_cursor_4.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor_4.getString(_cursorIndexOfId_2);
              }
              final String _tmpServerName;
              if (_cursor_4.isNull(_cursorIndexOfServerName)) {
                _tmpServerName = null;
              } else {
                _tmpServerName = _cursor_4.getString(_cursorIndexOfServerName);
              }
              final String _tmpUsername;
              if (_cursor_4.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor_4.getString(_cursorIndexOfUsername);
              }
              final String _tmpPassword;
              if (_cursor_4.isNull(_cursorIndexOfPassword)) {
                _tmpPassword = null;
              } else {
                // Every string column in this mapping, this one included, keeps NULL as null and
                // hands the value on to the Server constructor without any change.
                _tmpPassword = _cursor_4.getString(_cursorIndexOfPassword);
              }
              final String _tmpAddress;
              if (_cursor_4.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor_4.getString(_cursorIndexOfAddress);
              }
              final String _tmpLocalAddress;
              if (_cursor_4.isNull(_cursorIndexOfLocalAddress)) {
                _tmpLocalAddress = null;
              } else {
                _tmpLocalAddress = _cursor_4.getString(_cursorIndexOfLocalAddress);
              }
              final long _tmpTimestamp;
              // timestamp is read as a primitive long with no isNull check, so a NULL cell would
              // read as 0.
              _tmpTimestamp = _cursor_4.getLong(_cursorIndexOfTimestamp);
              final boolean _tmpLowSecurity;
              final int _tmp_9;
              _tmp_9 = _cursor_4.getInt(_cursorIndexOfLowSecurity);
              // low_security is stored as an integer and becomes true for any non-zero value,
              // false for zero or NULL.
              _tmpLowSecurity = _tmp_9 != 0;
              final String _tmpClientCert;
              if (_cursor_4.isNull(_cursorIndexOfClientCert)) {
                _tmpClientCert = null;
              } else {
                _tmpClientCert = _cursor_4.getString(_cursorIndexOfClientCert);
              }
              // All nine values go through the constructor in this order: id, server name,
              // username, password, address, local address, timestamp, the low_security flag and
              // client cert. No setters are used afterwards.
              final Server _item_3 = new Server(_tmpId_2, _tmpServerName, _tmpUsername, _tmpPassword, _tmpAddress, _tmpLocalAddress, _tmpTimestamp, _tmpLowSecurity, _tmpClientCert);
              _result_4.add(_item_3);
            }
            // The servers come back in cursor order, so any sorting must come from the query
            // itself.
            return _result_4;
          } finally {
            // Closing in finally releases the cursor even if a row fails to map partway through
            // the loop.
            _cursor_4.close();
          }
    }
  }
}
