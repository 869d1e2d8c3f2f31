// Compile-only stand-in for datatransport's DefaultScheduler critical-section lambda (a library internal); no job runs through it.
package app.tempo.core;

import scheduling.EventScheduler;

import transport.EncodedEvent;
import transport.TransportContext;

public class EventTask {
    public EventTask(EventScheduler scheduler, TransportContext context, EncodedEvent event, int kind) {
    }
}
