// Compile-only stand-in for play-services-base's GoogleApiManager.zabq (a library internal); no job runs through it.
package app.util;

import connection.ConnectionOutcome;

public class ConnectionEntry {
    public void deliverResult(ConnectionOutcome outcome, Exception exception) {
    }
}
