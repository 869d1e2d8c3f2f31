// Compile-only stand-in for transport-runtime's SynchronizationGuard.CriticalSection (a library internal); no job runs through it.
package sync;

public interface GuardedTask {
    Object execute();
}
