// Room's CursorUtil.getColumnIndexOrThrow under the name QueryResultLoader (a minified app file) gives it; a job runs through it, and it hands on to Room.
package dbcursor;

import android.database.Cursor;

public final class ColumnLookup {
    private ColumnLookup() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
