// Compile-only stand-in for datatransport's DefaultScheduler (a library internal); no job runs through it.
package scheduling;

import backend.TransportBackend;

import java.util.logging.Logger;

import synchronization.SyncGuard;

public class EventScheduler {
    public static Logger LOGGER;
    public Registry backendRegistry;
    public SyncGuard guard;

    public static class Registry {
        public TransportBackend get(String backendName) {
            return null;
        }
    }
}
