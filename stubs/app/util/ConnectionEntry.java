// Compile-only stand-in for play-services-base's GoogleApiManager.zabq (a library internal); no job runs through it.
package app.util;

import app.util.ConnectionOutcome;

public class ConnectionEntry {
    public void deliverResult(ConnectionOutcome outcome, Exception exception) {
    }
}
