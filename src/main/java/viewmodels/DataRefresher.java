package viewmodels;

/** A screen's data that can be loaded again from the server (TaskRunnable kind 7 does so while a server is active). */
public interface DataRefresher {
    /**
     * Returns nothing, so the reloaded data must reach the screen some other way.
     */
    void refresh();
}
