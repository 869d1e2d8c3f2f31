// Compile-only stand-in for Guava's RegularImmutableList (a library internal); no job runs through it.
package collect;

public class FrozenListImpl extends FrozenList {
}
