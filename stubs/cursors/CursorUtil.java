// Room's CursorUtil.getColumnIndexOrThrow under the name PlaylistQuery (a minified app file) gives it; a job runs through it, and it hands on to Room.
package cursors;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
