// Compile-only stand-in for datatransport's SQLiteEventStore (a library internal); no job runs through it.
package eventstore;

import app.tempo.core.EventTask;

public class EventStore {
    public Object runCriticalSection(EventTask criticalSection) {
        return null;
    }
}
