// Compile-only stand-in for androidx.sqlite's FrameworkSQLiteDatabase (a library internal); no job runs through it.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public class SupportDatabase {
    public SQLiteDatabase database;

    /**
     * Ignores argument; database stays null.
     */
    public SupportDatabase(SQLiteDatabase database) {
    }
}
