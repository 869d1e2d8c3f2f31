// Room's CursorUtil.getColumnIndexOrThrow under the name DownloadTask (a minified app file) gives it; a job runs through it, and it hands on to Room.
package cursor;

import android.database.Cursor;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
