package app.database.ops;

import java.util.ArrayList;

/** Takes the whole result once every part has arrived. */
public interface ResultCallback {
    /**
     * Called once, with the results of every part together.
     */
    void onAllResults(ArrayList results);
}
