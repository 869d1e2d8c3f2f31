// Compile-only stand-in for media3's LoadErrorHandlingPolicy.FallbackSelection (a library internal); no job runs through it.
package app.tempo.core;

public class q0_2 {
    public q0_2(int type, long exclusionDurationMs) {
    }
}
