// Compile-only stand-in for a serial executor's scheduleNext (Room's TransactionExecutor, a library internal); no job runs through it.
package storage;

public class CacheLock {
    public void release() {
    }
}
