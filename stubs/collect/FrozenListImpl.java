// Compile-only stand-in for Guava's RegularImmutableList (a library internal); no job runs through it.
package collect;

import com.google.common.collect.ImmutableList;

public class FrozenListImpl extends FrozenList {
    public static ImmutableList EMPTY;

    public int size;
}
