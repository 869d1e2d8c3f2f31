// Compile-only stand-in for datatransport's DefaultScheduler critical-section lambda (a library internal); no job runs through it.
package app.tempo.core;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import scheduling.EventScheduler;

import transport.TransportContext;

public class EventTask implements SynchronizationGuard.CriticalSection {
    public EventTask(EventScheduler scheduler, TransportContext context, EventInternal event, int kind) {
    }

    public Object execute() {
        return null;
    }
}
