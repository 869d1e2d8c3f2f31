// Compile-only stand-in for androidx.core's ViewCompat (a library internal); no job runs through it.
package views;

import java.util.WeakHashMap;

public class ViewStateStore {
    public static WeakHashMap animatorMap;
}
