// Compile-only stand-in for transport-runtime's WorkInitializer (a library internal); no job runs through it.
package scheduling;

import runtime.DeliveryContext;

public class RescheduleTask {
    public Object eventStore;
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(DeliveryContext context, int attemptNumber, boolean force);
    }
}
