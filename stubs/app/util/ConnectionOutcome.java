// Compile-only stand-in for play-services-base's ConnectionResult (a library internal); no job runs through it.
package app.util;

public class ConnectionOutcome {
    public int statusCode;

    public ConnectionOutcome(int statusCode) {
    }
}
