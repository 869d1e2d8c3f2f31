package app.database.ops;

import java.util.ArrayList;

/** Takes one part of a result that several requests deliver in parts. */
public interface ResultHandler {
    /**
     * Called once per part; results holds only that part.
     */
    void onResults(ArrayList results);
}
