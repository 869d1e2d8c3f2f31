// Compile-only stand-in for Guava's AbstractFuture with its hidden value (a library internal); no job runs through it.
package concurrent;

public class BaseFuture {
    public Object value;
}
