// Compile-only stand-in for androidx.core's ViewCompat static state (a library internal); no job runs through it.
package app.core;

import java.util.WeakHashMap;

public class ViewStateStore {
    public static WeakHashMap viewMap;
}
