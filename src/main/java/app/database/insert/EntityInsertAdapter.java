/*
 * Writes rows for five tables through one Room insertion adapter, choosing the table by the
 * integer kind fixed at construction. Room prepares a statement from the SQL that createQuery
 * returns, then calls bind once for each entity to fill that statement's numbered placeholders
 * before running the insert. The two methods switch on the same kind, so every placeholder index
 * used in bind must match the position of its column in the SQL for that kind. Kinds 0 to 3 map to
 * chronology, download, playlist and queue; any other value falls to the default branch, which
 * writes session_media_item. The host passed in must be of the class that the chosen bind branch
 * casts it to.
 */
package app.database.insert;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.model.Chronology;
import com.branelia.tempo.model.Download;
import com.branelia.tempo.model.Queue;
import com.branelia.tempo.model.SessionMediaItem;
import com.branelia.tempo.subsonic.models.Playlist;
import com.branelia.tempo.subsonic.models.ReplayGainInfo;

import app.ui.shape.DateConverter;

import com.branelia.tempo.database.converter.StringListConverter;

/**
 * Insert adapter shared by several tables. {@code kind} selects the table,
 * {@code host} is the DAO that owns the adapter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    // Selects the table in both createQuery and bind: 0 chronology, 1 download, 2 playlist, 3
    // queue, any other value session_media_item. It is final, so a single adapter instance always
    // writes to the same table.
    public final int kind;
    // The owner object, cast in bind to a class that depends on kind: QueueRepository for 3,
    // DownloadRepository for 1, ConnectionDispatcher for 2, DatabaseHolder for 0 and
    // SessionMediaRepository for the default. A host of any other class makes that cast throw
    // ClassCastException during the first bind.
    public final Object host;

    // Both kind and host have to agree with the entities passed to the insert calls later, because
    // neither the constructor nor bind checks the pairing in advance.
    public EntityInsertAdapter(@NonNull Object host, @NonNull AppDatabase_Impl database, int kind) {
        // Hands the database to Room's base adapter, which uses it to prepare the statement built
        // from createQuery.
        super(database);
        this.kind = kind;
        this.host = host;
    }

    // Returns the insert SQL for the configured kind; the column order in each string sets the
    // 1-based indexes that bind must use for that kind.
    @NonNull
    @Override
    public String createQuery() {
        // Java matches a switch label by its value, not by where it appears, so putting default
        // before case 1 changes nothing: kinds 0, 1 and 2 still reach their own cases, and every
        // kind outside 0 to 3 reaches default.
        switch (kind) {
            // The queue table has 43 columns and 43 placeholders. OR REPLACE means a row whose key
            // conflicts with an existing one takes its place instead of causing the insert to
            // fail.
            case 3:
                return "INSERT OR REPLACE INTO `queue` (`id`,`track_order`,`last_play`,`playing_changed`,`stream_id`,`parent_id`,`is_dir`,`title`,`album`,`artist`,`track`,`year`,`genre`,`cover_art_id`,`size`,`content_type`,`suffix`,`transcoding_content_type`,`transcoded_suffix`,`duration`,`bitrate`,`sampling_rate`,`bit_depth`,`path`,`is_video`,`user_rating`,`average_rating`,`play_count`,`disc_number`,`created`,`starred`,`album_id`,`artist_id`,`type`,`bookmark_position`,`original_width`,`original_height`,`rg_track_gain`,`rg_album_gain`,`rg_track_peak`,`rg_album_peak`,`rg_base_gain`,`rg_fallback_gain`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Applies to every kind other than 0, 1, 2 and 3.
            default:
                // The 41 placeholders start with nullif(?, 0) for the index column, so an index of
                // 0 is stored as SQL NULL and any other value is stored unchanged. OR IGNORE skips
                // a row that breaks a constraint and leaves the existing row as it was.
                return "INSERT OR IGNORE INTO `session_media_item` (`index`,`id`,`parent_id`,`is_dir`,`title`,`album`,`artist`,`track`,`year`,`genre`,`cover_art_id`,`size`,`content_type`,`suffix`,`transcoding_content_type`,`transcoded_suffix`,`duration`,`bitrate`,`path`,`is_video`,`user_rating`,`average_rating`,`play_count`,`disc_number`,`created`,`starred`,`album_id`,`artist_id`,`type`,`bookmark_position`,`original_width`,`original_height`,`stream_id`,`stream_url`,`timestamp`,`rg_track_gain`,`rg_album_gain`,`rg_track_peak`,`rg_album_peak`,`rg_base_gain`,`rg_fallback_gain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // The download table has the same 43-column layout as queue, except that columns 2 to
            // 5 are playlist_id, playlist_name, download_state and download_uri instead of queue's
            // ordering and stream fields.
            case 1:
                return "INSERT OR REPLACE INTO `download` (`id`,`playlist_id`,`playlist_name`,`download_state`,`download_uri`,`parent_id`,`is_dir`,`title`,`album`,`artist`,`track`,`year`,`genre`,`cover_art_id`,`size`,`content_type`,`suffix`,`transcoding_content_type`,`transcoded_suffix`,`duration`,`bitrate`,`sampling_rate`,`bit_depth`,`path`,`is_video`,`user_rating`,`average_rating`,`play_count`,`disc_number`,`created`,`starred`,`album_id`,`artist_id`,`type`,`bookmark_position`,`original_width`,`original_height`,`rg_track_gain`,`rg_album_gain`,`rg_track_peak`,`rg_album_peak`,`rg_base_gain`,`rg_fallback_gain`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // The playlist table has 11 columns. It holds playlist-level data only, with none of
            // the per-track media columns the other tables share.
            case 2:
                return "INSERT OR REPLACE INTO `playlist` (`id`,`name`,`duration`,`coverArt`,`comment`,`owner`,`isUniversal`,`songCount`,`created`,`changed`,`allowedUsers`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            // The chronology table has 41 columns: id, timestamp and server come first, and the
            // shared media columns follow from column 4.
            case 0:
                return "INSERT OR REPLACE INTO `chronology` (`id`,`timestamp`,`server`,`parent_id`,`is_dir`,`title`,`album`,`artist`,`track`,`year`,`genre`,`cover_art_id`,`size`,`content_type`,`suffix`,`transcoding_content_type`,`transcoded_suffix`,`duration`,`bitrate`,`sampling_rate`,`bit_depth`,`path`,`is_video`,`user_rating`,`average_rating`,`play_count`,`disc_number`,`created`,`starred`,`album_id`,`artist_id`,`type`,`bookmark_position`,`original_width`,`original_height`,`rg_track_gain`,`rg_album_gain`,`rg_track_peak`,`rg_album_peak`,`rg_base_gain`,`rg_fallback_gain`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    // Copies one entity into the prepared statement. The branch chosen by kind casts value to its
    // entity class, so value must be a non-null instance of that class; otherwise the cast or the
    // first getter call throws. Nullable values are bound as SQL NULL, booleans as 1 or 0, dates
    // through DateConverter.toMillis, and replay-gain figures as doubles.
    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, @Nullable Object value) {
        // Case order here matches createQuery, and the same value-based matching applies: only the
        // kind decides which table layout gets bound.
        switch (kind) {
            case 3: {
                // Queue layout: placeholders 1 to 4 hold id, track order, last play and
                // playing-changed. The shared media fields start at 6 (parent id) and run through
                // 37, and the six replay-gain values fill 38 to 43.
                Queue entity = (Queue) value;
                // Every nullable field follows this same pattern: a null getter result binds SQL
                // NULL at that index, and any other result is bound with the matching typed call.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                // Track order, last play and playing-changed are bound with no null branch, so
                // these getters must always return a value.
                statement.bindLong(2, entity.getTrackOrder());
                statement.bindLong(3, entity.getLastPlay());
                statement.bindLong(4, entity.getPlayingChanged());
                // Stream id sits at index 5 in queue, between the ordering fields and parent id.
                // In session_media_item the same field is at 33.
                if (entity.getStreamId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getStreamId());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getParentId());
                }
                // Booleans become integers. For example, a directory entry binds 1 at index 7 and
                // a plain track binds 0.
                statement.bindLong(7, entity.isDir() ? 1L : 0L);
                if (entity.getTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getTitle());
                }
                if (entity.getAlbum() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getAlbum());
                }
                if (entity.getArtist() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getArtist());
                }
                // Numeric media fields such as track, year, size and duration are bound as longs,
                // so each value is stored as an SQLite integer.
                if (entity.getTrack() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getTrack());
                }
                if (entity.getYear() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getYear());
                }
                if (entity.getGenre() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getGenre());
                }
                if (entity.getCoverArtId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCoverArtId());
                }
                if (entity.getSize() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getSize());
                }
                if (entity.getContentType() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getContentType());
                }
                if (entity.getSuffix() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getSuffix());
                }
                if (entity.getTranscodedContentType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getTranscodedContentType());
                }
                if (entity.getTranscodedSuffix() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getTranscodedSuffix());
                }
                if (entity.getDuration() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entity.getDuration());
                }
                if (entity.getBitrate() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.getBitrate());
                }
                if (entity.getSamplingRate() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.getSamplingRate());
                }
                if (entity.getBitDepth() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, entity.getBitDepth());
                }
                if (entity.getPath() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getPath());
                }
                statement.bindLong(25, entity.isVideo() ? 1L : 0L);
                if (entity.getUserRating() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, entity.getUserRating());
                }
                // Average rating is the one media field bound as a double, so fractional ratings
                // keep their decimal part.
                if (entity.getAverageRating() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindDouble(27, entity.getAverageRating());
                }
                if (entity.getPlayCount() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, entity.getPlayCount());
                }
                if (entity.getDiscNumber() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, entity.getDiscNumber());
                }
                // Only the cast has an effect here: it requires a QueueRepository host. The dates
                // that follow are converted by the static DateConverter.
                Object converters = ((QueueRepository) host).cache;
                // Created and starred go through DateConverter.toMillis into a Long. A null
                // result, including one for a missing date, binds NULL at 30 or 31.
                Long _tmp = DateConverter.toMillis(entity.getCreated());
                if (_tmp == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, _tmp);
                }
                Long _tmp_1 = DateConverter.toMillis(entity.getStarred());
                if (_tmp_1 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, _tmp_1);
                }
                if (entity.getAlbumId() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.getAlbumId());
                }
                if (entity.getArtistId() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity.getArtistId());
                }
                if (entity.getType() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity.getType());
                }
                if (entity.getBookmarkPosition() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, entity.getBookmarkPosition());
                }
                if (entity.getOriginalWidth() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindLong(36, entity.getOriginalWidth());
                }
                if (entity.getOriginalHeight() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, entity.getOriginalHeight());
                }
                // The replay-gain object's six values are spread over separate columns, 38 to 43,
                // in a fixed order: track gain, album gain, track peak, album peak, base gain,
                // fallback gain.
                ReplayGainInfo _tmpReplayGain = entity.getReplayGain();
                // If the object exists, each of its values is bound or nulled on its own. For
                // example, a track gain of -6.5 with the other five unset gives -6.5 at 38 and
                // NULL at 39 to 43.
                if (_tmpReplayGain != null) {
                    if (_tmpReplayGain.getTrackGain() == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindDouble(38, _tmpReplayGain.getTrackGain());
                    }
                    if (_tmpReplayGain.getAlbumGain() == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindDouble(39, _tmpReplayGain.getAlbumGain());
                    }
                    if (_tmpReplayGain.getTrackPeak() == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindDouble(40, _tmpReplayGain.getTrackPeak());
                    }
                    if (_tmpReplayGain.getAlbumPeak() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindDouble(41, _tmpReplayGain.getAlbumPeak());
                    }
                    if (_tmpReplayGain.getBaseGain() == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindDouble(42, _tmpReplayGain.getBaseGain());
                    }
                    if (_tmpReplayGain.getFallbackGain() == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindDouble(43, _tmpReplayGain.getFallbackGain());
                    }
                } else {
                    // When there is no replay-gain object, all six columns are still bound to
                    // NULL. This way a statement that Room reuses for the next entity carries no
                    // values left from a previous row.
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                }
                break;
            }
            // Session media layout: placeholder 1 is the index, the shared media fields fill 2 to
            // 32, stream id, stream url and timestamp fill 33 to 35, and replay gain fills 36 to
            // 41. This layout has no sampling rate or bit depth columns.
            default: {
                SessionMediaItem entity = (SessionMediaItem) value;
                // The index is bound with no null branch. Because the SQL wraps it in nullif(?,
                // 0), binding 0 stores NULL while binding 5 stores 5.
                statement.bindLong(1, entity.getIndex());
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getId());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getParentId());
                }
                // Every index from here on is lower than queue's: is_dir is at 4 here and 7 in
                // queue, because this table puts only the index column ahead of parent id.
                statement.bindLong(4, entity.isDir() ? 1L : 0L);
                if (entity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTitle());
                }
                if (entity.getAlbum() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAlbum());
                }
                if (entity.getArtist() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getArtist());
                }
                if (entity.getTrack() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getTrack());
                }
                if (entity.getYear() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getYear());
                }
                if (entity.getGenre() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getGenre());
                }
                if (entity.getCoverArtId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getCoverArtId());
                }
                if (entity.getSize() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getSize());
                }
                if (entity.getContentType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getContentType());
                }
                if (entity.getSuffix() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getSuffix());
                }
                if (entity.getTranscodedContentType() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getTranscodedContentType());
                }
                if (entity.getTranscodedSuffix() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getTranscodedSuffix());
                }
                if (entity.getDuration() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.getDuration());
                }
                if (entity.getBitrate() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getBitrate());
                }
                if (entity.getPath() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getPath());
                }
                statement.bindLong(20, entity.isVideo() ? 1L : 0L);
                if (entity.getUserRating() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.getUserRating());
                }
                if (entity.getAverageRating() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindDouble(22, entity.getAverageRating());
                }
                if (entity.getPlayCount() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, entity.getPlayCount());
                }
                if (entity.getDiscNumber() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, entity.getDiscNumber());
                }
                // The cast requires a SessionMediaRepository host; the conversion itself again
                // uses the static DateConverter.
                Object converters = ((SessionMediaRepository) host).converters;
                // In this layout, created and starred bind at 25 and 26 instead of 30 and 31. The
                // two columns missing from the audio-format group account for the shift.
                Long _tmp_1 = DateConverter.toMillis(entity.getCreated());
                if (_tmp_1 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, _tmp_1);
                }
                Long _tmp_2 = DateConverter.toMillis(entity.getStarred());
                if (_tmp_2 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, _tmp_2);
                }
                if (entity.getAlbumId() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getAlbumId());
                }
                if (entity.getArtistId() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getArtistId());
                }
                if (entity.getType() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getType());
                }
                if (entity.getBookmarkPosition() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, entity.getBookmarkPosition());
                }
                if (entity.getOriginalWidth() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, entity.getOriginalWidth());
                }
                if (entity.getOriginalHeight() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, entity.getOriginalHeight());
                }
                // Stream id, stream url and timestamp come after original height in this table.
                // They are nullable and each can bind NULL.
                if (entity.getStreamId() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity.getStreamId());
                }
                if (entity.getStreamUrl() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity.getStreamUrl());
                }
                // Timestamp is nullable here and bound as a long. In chronology the timestamp is
                // bound directly at index 2 with no null branch.
                if (entity.getTimestamp() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, entity.getTimestamp());
                }
                // Replay gain follows the same scheme as in queue, shifted down to 36 to 41 so it
                // fits after the 35 columns ahead of it.
                ReplayGainInfo _tmpReplayGain = entity.getReplayGain();
                if (_tmpReplayGain != null) {
                    if (_tmpReplayGain.getTrackGain() == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindDouble(36, _tmpReplayGain.getTrackGain());
                    }
                    if (_tmpReplayGain.getAlbumGain() == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindDouble(37, _tmpReplayGain.getAlbumGain());
                    }
                    if (_tmpReplayGain.getTrackPeak() == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindDouble(38, _tmpReplayGain.getTrackPeak());
                    }
                    if (_tmpReplayGain.getAlbumPeak() == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindDouble(39, _tmpReplayGain.getAlbumPeak());
                    }
                    if (_tmpReplayGain.getBaseGain() == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindDouble(40, _tmpReplayGain.getBaseGain());
                    }
                    if (_tmpReplayGain.getFallbackGain() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindDouble(41, _tmpReplayGain.getFallbackGain());
                    }
                } else {
                    // Clears all six replay-gain slots so that a statement reused for this table
                    // never keeps gain values from the previous row.
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                }
                break;
            }
            case 1: {
                // Download layout: id, playlist id, playlist name, download state and download uri
                // take 1 to 5, and the rest of the indexes match the queue layout exactly, from
                // parent id at 6 to replay gain at 38 to 43.
                Download entity = (Download) value;
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getPlaylistId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPlaylistId());
                }
                if (entity.getPlaylistName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPlaylistName());
                }
                // Download state is bound with no null branch, so it must always have a value. It
                // is stored as an integer.
                statement.bindLong(4, entity.getDownloadState());
                if (entity.getDownloadUri() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDownloadUri());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getParentId());
                }
                // From here to the end of the branch, the download bindings copy the queue
                // bindings index for index, so a change to the shared columns has to be made in
                // both places.
                statement.bindLong(7, entity.isDir() ? 1L : 0L);
                if (entity.getTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getTitle());
                }
                if (entity.getAlbum() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getAlbum());
                }
                if (entity.getArtist() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getArtist());
                }
                if (entity.getTrack() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getTrack());
                }
                if (entity.getYear() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getYear());
                }
                if (entity.getGenre() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getGenre());
                }
                if (entity.getCoverArtId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCoverArtId());
                }
                if (entity.getSize() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getSize());
                }
                if (entity.getContentType() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getContentType());
                }
                if (entity.getSuffix() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getSuffix());
                }
                if (entity.getTranscodedContentType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getTranscodedContentType());
                }
                if (entity.getTranscodedSuffix() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getTranscodedSuffix());
                }
                if (entity.getDuration() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entity.getDuration());
                }
                if (entity.getBitrate() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.getBitrate());
                }
                if (entity.getSamplingRate() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.getSamplingRate());
                }
                if (entity.getBitDepth() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, entity.getBitDepth());
                }
                if (entity.getPath() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getPath());
                }
                statement.bindLong(25, entity.isVideo() ? 1L : 0L);
                if (entity.getUserRating() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, entity.getUserRating());
                }
                if (entity.getAverageRating() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindDouble(27, entity.getAverageRating());
                }
                if (entity.getPlayCount() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, entity.getPlayCount());
                }
                if (entity.getDiscNumber() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, entity.getDiscNumber());
                }
                // The cast requires a DownloadRepository host. The field it reads is not used by
                // the bindings that follow.
                Object converters = ((DownloadRepository) host).removedIds;
                // Created and starred are converted the same way as in queue and bound at 30 and
                // 31.
                Long _tmp_2 = DateConverter.toMillis(entity.getCreated());
                if (_tmp_2 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, _tmp_2);
                }
                Long _tmp_3 = DateConverter.toMillis(entity.getStarred());
                if (_tmp_3 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, _tmp_3);
                }
                if (entity.getAlbumId() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.getAlbumId());
                }
                if (entity.getArtistId() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity.getArtistId());
                }
                if (entity.getType() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity.getType());
                }
                if (entity.getBookmarkPosition() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, entity.getBookmarkPosition());
                }
                if (entity.getOriginalWidth() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindLong(36, entity.getOriginalWidth());
                }
                if (entity.getOriginalHeight() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, entity.getOriginalHeight());
                }
                // Replay gain takes 38 to 43 again, the same as queue, because both layouts have
                // 37 columns ahead of it.
                ReplayGainInfo _tmpReplayGain = entity.getReplayGain();
                if (_tmpReplayGain != null) {
                    if (_tmpReplayGain.getTrackGain() == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindDouble(38, _tmpReplayGain.getTrackGain());
                    }
                    if (_tmpReplayGain.getAlbumGain() == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindDouble(39, _tmpReplayGain.getAlbumGain());
                    }
                    if (_tmpReplayGain.getTrackPeak() == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindDouble(40, _tmpReplayGain.getTrackPeak());
                    }
                    if (_tmpReplayGain.getAlbumPeak() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindDouble(41, _tmpReplayGain.getAlbumPeak());
                    }
                    if (_tmpReplayGain.getBaseGain() == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindDouble(42, _tmpReplayGain.getBaseGain());
                    }
                    if (_tmpReplayGain.getFallbackGain() == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindDouble(43, _tmpReplayGain.getFallbackGain());
                    }
                } else {
                    // With no replay-gain object, all six gain columns in this download row are
                    // bound to NULL.
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                }
                break;
            }
            case 2: {
                // Playlist layout: id, name, duration, cover art, comment, owner, universal flag,
                // song count, created, changed and allowed users, in that order, at indexes 1 to
                // 11.
                Playlist entity = (Playlist) value;
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                // Duration and song count are bound directly as longs with no null branch, unlike
                // the nullable media fields in the other layouts.
                statement.bindLong(3, entity.getDuration());
                if (entity.getCoverArtId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCoverArtId());
                }
                if (entity.getComment() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getComment());
                }
                if (entity.getOwner() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getOwner());
                }
                // The universal flag can be null, so it has three states: null binds NULL, true
                // binds 1 and false binds 0. For example, Boolean.FALSE gives 0 at index 7.
                Integer _tmp = null;
                if (entity.isUniversal() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.isUniversal() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                // Song count takes index 8, which leaves the two dates at 9 and 10.
                statement.bindLong(8, entity.getSongCount());
                // The playlist branch needs a ConnectionDispatcher host, because its listConverter
                // supplies the Gson instance used for allowed users.
                ConnectionDispatcher playlistDao = (ConnectionDispatcher) host;
                Object converters = playlistDao.converters;
                // Created and changed are both converted by DateConverter.toMillis. Playlist has
                // no starred date, so changed takes the second date slot.
                Long _tmp_4 = DateConverter.toMillis(entity.getCreated());
                if (_tmp_4 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_4);
                }
                Long _tmp_5 = DateConverter.toMillis(entity.getChanged());
                if (_tmp_5 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_5);
                }
                // allowed users are stored as a single serialized string
                String _tmp_6 = ((StringListConverter) playlistDao.listConverter).gson.toJson(entity.getAllowedUsers());
                // Index 11 holds the Gson JSON text of the allowed-users list. Reading the column
                // back needs the matching converter to rebuild the list.
                if (_tmp_6 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_6);
                }
                break;
            }
            case 0: {
                // Chronology layout: id, timestamp and server take 1 to 3, the shared media fields
                // take 4 to 35, and replay gain takes 36 to 41. Sampling rate and bit depth are
                // included, at 20 and 21.
                Chronology entity = (Chronology) value;
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                // The timestamp is bound as a long with no null branch, so every chronology entry
                // must carry one.
                statement.bindLong(2, entity.getTimestamp());
                // Server is a nullable string, bound at index 3, ahead of all the media fields.
                if (entity.getServer() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getServer());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getParentId());
                }
                statement.bindLong(5, entity.isDir() ? 1L : 0L);
                if (entity.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTitle());
                }
                if (entity.getAlbum() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAlbum());
                }
                if (entity.getArtist() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getArtist());
                }
                if (entity.getTrack() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getTrack());
                }
                if (entity.getYear() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getYear());
                }
                if (entity.getGenre() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getGenre());
                }
                if (entity.getCoverArtId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getCoverArtId());
                }
                if (entity.getSize() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getSize());
                }
                if (entity.getContentType() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getContentType());
                }
                if (entity.getSuffix() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getSuffix());
                }
                if (entity.getTranscodedContentType() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getTranscodedContentType());
                }
                if (entity.getTranscodedSuffix() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getTranscodedSuffix());
                }
                if (entity.getDuration() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getDuration());
                }
                if (entity.getBitrate() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity.getBitrate());
                }
                if (entity.getSamplingRate() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entity.getSamplingRate());
                }
                if (entity.getBitDepth() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.getBitDepth());
                }
                if (entity.getPath() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getPath());
                }
                statement.bindLong(23, entity.isVideo() ? 1L : 0L);
                if (entity.getUserRating() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, entity.getUserRating());
                }
                if (entity.getAverageRating() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindDouble(25, entity.getAverageRating());
                }
                if (entity.getPlayCount() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, entity.getPlayCount());
                }
                if (entity.getDiscNumber() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, entity.getDiscNumber());
                }
                // The cast requires a DatabaseHolder host. The date conversion below again uses
                // the static DateConverter.
                Object converters = ((DatabaseHolder) host).converters;
                // Created and starred land at 28 and 29 in this layout, two places lower than in
                // queue or download, because chronology has 3 leading columns instead of 5.
                Long _tmp_6 = DateConverter.toMillis(entity.getCreated());
                if (_tmp_6 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, _tmp_6);
                }
                Long _tmp_7 = DateConverter.toMillis(entity.getStarred());
                if (_tmp_7 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, _tmp_7);
                }
                if (entity.getAlbumId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getAlbumId());
                }
                if (entity.getArtistId() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getArtistId());
                }
                if (entity.getType() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.getType());
                }
                if (entity.getBookmarkPosition() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, entity.getBookmarkPosition());
                }
                if (entity.getOriginalWidth() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, entity.getOriginalWidth());
                }
                if (entity.getOriginalHeight() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, entity.getOriginalHeight());
                }
                // Replay gain fills 36 to 41 here, the same slots as in session_media_item,
                // because both layouts have 35 columns ahead of it.
                ReplayGainInfo _tmpReplayGain = entity.getReplayGain();
                if (_tmpReplayGain != null) {
                    if (_tmpReplayGain.getTrackGain() == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindDouble(36, _tmpReplayGain.getTrackGain());
                    }
                    if (_tmpReplayGain.getAlbumGain() == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindDouble(37, _tmpReplayGain.getAlbumGain());
                    }
                    if (_tmpReplayGain.getTrackPeak() == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindDouble(38, _tmpReplayGain.getTrackPeak());
                    }
                    if (_tmpReplayGain.getAlbumPeak() == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindDouble(39, _tmpReplayGain.getAlbumPeak());
                    }
                    if (_tmpReplayGain.getBaseGain() == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindDouble(40, _tmpReplayGain.getBaseGain());
                    }
                    if (_tmpReplayGain.getFallbackGain() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindDouble(41, _tmpReplayGain.getFallbackGain());
                    }
                } else {
                    // With no replay-gain object, the last six chronology columns are bound to
                    // NULL, so all 41 placeholders receive a value on every call.
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                }
                // Ends the chronology branch. Every branch leaves with break, so each call to bind
                // fills exactly one table's placeholders.
                break;
            }
        }
    }
}
