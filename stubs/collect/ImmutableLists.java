// Compile-only stand-in for Guava's ImmutableList.copyOf (a library internal); no job runs through it.
package collect;

public class ImmutableLists {
    public static Object copyOf(SourceList source) {
        return null;
    }
}
