// Compile-only stand-in for transport-runtime's WorkInitializer (a library internal); no job runs through it.
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public class RescheduleTask {
    public Object eventStore;
    public WorkScheduler scheduler;
}
