// Compile-only stand-in for the cursor function in transport-runtime's SQLiteEventStore.loadClientMetrics (a library internal); no job runs through it.
package session;

import java.util.HashMap;

import builders.MetricsBuilder;
import persistence.EventStore;

public class TaskAdapter {
    public TaskAdapter(EventStore store, HashMap metricsBySource, MetricsBuilder builder, int kind) {
    }
}
