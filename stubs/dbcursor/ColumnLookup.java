// Room's CursorUtil.getColumnIndexOrThrow under the name that QueryResultLoader calls it by; a database job runs through it, so it hands on to Room.
package dbcursor;

import android.database.Cursor;

public final class ColumnLookup {
    private ColumnLookup() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
