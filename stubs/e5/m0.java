// Compile-only stand-in for Guava's RegularImmutableList (a library internal); no job runs through it.
package e5;

import com.google.common.collect.ImmutableList;

public class m0 {
    public static ImmutableList j;
}
