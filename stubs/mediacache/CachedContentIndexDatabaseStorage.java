// Compile-only stand-in for media3's CachedContentIndex.DatabaseStorage (a library internal); no job runs through it.
package mediacache;

public class CachedContentIndexDatabaseStorage {
    public CachedContentIndexDatabaseStorage(androidx.media3.database.DatabaseProvider databaseProvider) {
    }
}
