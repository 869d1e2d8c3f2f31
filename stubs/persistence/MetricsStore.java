// Compile-only stand-in for transport-runtime's ClientHealthMetricsStore (a library internal); no job runs through it.
package persistence;

public interface MetricsStore {
}
