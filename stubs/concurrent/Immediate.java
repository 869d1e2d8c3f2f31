// Compile-only stand-in for Guava's AbstractFuture.Cancellation (a library internal); no job runs through it.
package concurrent;

public class Immediate {
}
