// Compile-only stand-in for androidx.core's ContentInfoCompat (its package-private constructor; a library internal); no job runs through it.
package app.core;

public class ContentInfoWrapper {
    public ContentInfoWrapper(ContentInfoSource compat) {
    }
}
