// Compile-only stand-in for media3's CachedContentIndex.DatabaseStorage (a library internal); no job runs through it.
package v0;

public class n_2 {
    public n_2(androidx.media3.database.DatabaseProvider databaseProvider) {
    }
}
