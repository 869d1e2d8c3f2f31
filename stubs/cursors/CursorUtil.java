// Room's CursorUtil.getColumnIndexOrThrow under the name that PlaylistQuery calls it by; a database job runs through it, so it hands on to Room.
package cursors;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
