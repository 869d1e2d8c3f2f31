// Compile-only stand-in for an unidentified library load result (a library internal); no job runs through it.
package pending;

public class LoadResult {
}
