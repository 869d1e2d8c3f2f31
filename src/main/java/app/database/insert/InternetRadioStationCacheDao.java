/*
 * Reads the cached internet radio stations from the internet_radio_station_cache table into
 * InternetRadioStationCache objects. getAll runs a blocking query on the calling thread and maps
 * each row by column name.
 */
package app.database.insert;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.model.InternetRadioStationCache;

import java.util.ArrayList;
import java.util.List;

/** The radio station cache's DAO (Room's InternetRadioStationCacheDao_Impl). */
public class InternetRadioStationCacheDao {
    public final Object database;
    public final Object insertStatements;
    public final Object deleteAllStatement;

    public InternetRadioStationCacheDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertStatements = new InsertStatements(database, 1);
        this.deleteAllStatement = new QueueDao(database, 4);
    }

    /** Every cached station. */
    public List<InternetRadioStationCache> getAll() {
        // The query has no bound arguments, hence 0; acquire takes it from Room's pool, so it must
        // be released once used.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM internet_radio_station_cache", 0);
        AppDatabase_Impl db = (AppDatabase_Impl) database;
        // Throws if called inside a coroutine-suspending transaction, where this blocking read
        // must not run.
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // instead of reading a wrong one.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int streamUrl = CursorUtil.getColumnIndexOrThrow(cursor, "stream_url");
            int homePageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "home_page_url");
            List<InternetRadioStationCache> stations = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                stations.add(new InternetRadioStationCache(cursor.isNull(id) ? null : cursor.getString(id),
                        cursor.isNull(name) ? null : cursor.getString(name),
                        cursor.isNull(streamUrl) ? null : cursor.getString(streamUrl),
                        cursor.isNull(homePageUrl) ? null : cursor.getString(homePageUrl)));
            }
            return stations;
        } finally {
            // The cursor is closed and the query released even when reading throws; an empty table
            // still returns an empty list.
            cursor.close();
            query.release();
        }
    }
}
