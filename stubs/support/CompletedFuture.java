// Compile-only stand-in for Guava's ImmediateFuture.NULL (a library internal); no job runs through it.
package support;

public class CompletedFuture {
    public static CompletedFuture VOID;
}
