// Room's CursorUtil.getColumnIndexOrThrow under the name that DownloadTask calls it by; a database job runs through it, so it hands on to Room.
package cursor;

import android.database.Cursor;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
