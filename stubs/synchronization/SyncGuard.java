// Compile-only stand-in for datatransport's SynchronizationGuard (a library internal); no job runs through it.
package synchronization;

public interface SyncGuard {
}
