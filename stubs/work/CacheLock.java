// Compile-only stand-in for Room's TransactionExecutor (a library internal); no job runs through it.
package work;

public class CacheLock {
    public void runNext() {
    }
}
