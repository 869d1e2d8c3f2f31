// Compile-only stand-in for transport-runtime's EventStore interface (a library internal); no job runs through it.
package persistence;

public interface CleanableStore {
}
