// Compile-only stand-in for datatransport's DefaultScheduler (a library internal); no job runs through it.
package scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.logging.Logger;

public class EventScheduler {
    public static Logger LOGGER;
    public BackendRegistry backendRegistry;
    public SynchronizationGuard guard;
}
