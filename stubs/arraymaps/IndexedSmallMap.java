// Compile-only stand-in for androidx.collection's ArrayMap (a library internal); no job runs through it.
package arraymaps;

public class IndexedSmallMap {
}
