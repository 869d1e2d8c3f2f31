// Compile-only stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder (a library internal); no job runs through it.
package sqlite;

public class DatabaseRefHolder {
    public SupportDatabase helper;
}
