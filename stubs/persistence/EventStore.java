// Compile-only stand-in for transport-runtime's SQLiteEventStore (a library internal); no job runs through it.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import queries.QueryFunction;

public class EventStore {
    public Clock clock;
    public Config config;

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public static Object tryWithCursor(Cursor cursor, Object function) {
        return null;
    }

    public void recordDropped(int count, LogEventDropped.Reason reason, String logSource) {
    }

    /**
     * Returns null without running the function, unlike the real store's transaction.
     */
    public Object inTransaction(QueryFunction function) {
        return null;
    }

    public interface Clock {
        long now();
    }

    public static class Config {
        public long cleanUpAgeMs;
    }
}
