// Compile-only stand-in for media3's CachedContentIndex.Storage (a library internal); no job runs through it.
package v0;

import android.util.SparseArray;

import java.util.HashMap;

public interface o_2 {
    void a(m_2 cachedContent, boolean neverStored);

    boolean b();

    void c(HashMap content);

    void d(HashMap content);

    void e(long uid);

    void f(m_2 cachedContent);

    void g(HashMap content, SparseArray idToKey);

    void h();
}
