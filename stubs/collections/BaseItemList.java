// Compile-only stand-in for Guava's ImmutableList (a library internal); no job runs through it.
package collections;

public class BaseItemList {
    public static BaseItemList copyOf(ItemList items) {
        return null;
    }
}
