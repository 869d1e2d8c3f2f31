// Compile-only stand-in for Guava's ImmutableMap (a library internal); no job runs through it.
package collections;

import app.tempo.core.DynamicHolder;

public abstract class ItemResolver implements java.util.Map {
    public static DynamicHolder builder() {
        return null;
    }

    public Object get(Object key) {
        return null;
    }
}
