// Compile-only stand-in for transport-runtime's ClientMetrics (a library internal); no job runs through it.
package metrics;

public class HealthMetrics {
    public static int DEFAULT_MARKER;
}
