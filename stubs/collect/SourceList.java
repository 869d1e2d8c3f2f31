// Compile-only stand-in for the collection that Guava's ImmutableList.copyOf takes (a library internal); no job runs through it.
package collect;

public class SourceList {
}
