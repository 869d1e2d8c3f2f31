// Compile-only stand-in for Guava's ImmutableList.Builder (a library internal); no job runs through it.
package collections;

public class ItemSource {
    public ItemList build() {
        return null;
    }
}
