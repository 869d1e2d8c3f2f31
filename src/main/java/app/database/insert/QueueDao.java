/*
 * Provides Room shared statements, one per instance, with statementId choosing a query: updates
 * and deletes on download, favorite, internet_radio_station_cache, lyrics_cache, pinned_playlist,
 * playlist, playlist_song, queue and session_media_item, plus one insert into pinned_playlist.
 */
package app.database.insert;

import androidx.room.SharedSQLiteStatement;

import com.branelia.tempo.database.AppDatabase;

public final class QueueDao extends SharedSQLiteStatement {
    /**
     * 0 to 15 pick the listed queries; any other value, such as 16 or -1, gives the
     * session_media_item delete.
     */
    public final int statementId;

    public QueueDao(AppDatabase appDatabase, int statementId) {
        super(appDatabase);
        this.statementId = statementId;
    }

    @Override
    public final String createQuery() {
        // Placeholders are bound by whoever acquires the statement; in cases 9, 14 and 15 the
        // first ? is the new value and the second is the row id.
        switch (this.statementId) {
            case 0:
                return "UPDATE download SET download_state = 1 WHERE id = ?";
            case 1:
                return "DELETE FROM download WHERE id = ?";
            case 2:
                return "DELETE FROM download";
            case 3:
                return "DELETE FROM favorite";
            case 4:
                return "DELETE FROM internet_radio_station_cache";
            case 5:
                return "DELETE FROM lyrics_cache WHERE song_id = ?";
            case 6:
                return "INSERT OR IGNORE INTO pinned_playlist (playlistId) VALUES (?)";
            case 7:
                return "DELETE FROM pinned_playlist WHERE playlistId = ?";
            case 8:
                return "DELETE FROM playlist";
            case 9:
                return "UPDATE playlist SET name = ? WHERE id = ?";
            case 10:
                return "DELETE FROM playlist_song WHERE playlist_id = ?";
            case 11:
                return "DELETE FROM playlist_song";
            case 12:
                return "DELETE FROM queue WHERE queue.track_order=?";
            case 13:
                return "DELETE FROM queue";
            case 14:
                return "UPDATE queue SET last_play=? WHERE id=?";
            case 15:
                return "UPDATE queue SET playing_changed=? WHERE id=?";
            default:
                return "DELETE FROM session_media_item";
        }
    }
}
