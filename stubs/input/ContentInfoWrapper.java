// Compile-only stand-in for androidx.core's InputContentInfoCompat (a library internal); no job runs through it.
package input;

public class ContentInfoWrapper {
    public Object impl;
}
