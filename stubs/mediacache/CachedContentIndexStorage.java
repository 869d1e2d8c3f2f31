// Compile-only stand-in for media3's CachedContentIndex.Storage (a library internal); no job runs through it.
package mediacache;

import android.util.SparseArray;

import java.util.HashMap;

public interface CachedContentIndexStorage {
    void a(mediacache.CachedContent cachedContent, boolean neverStored);

    boolean b();

    void c(HashMap content);

    void d(HashMap content);

    void e(long uid);

    void f(mediacache.CachedContent cachedContent);

    void g(HashMap content, SparseArray idToKey);

    void h();
}
