package repository;

import java.util.List;

/** Receives songs loaded from the server. */
public interface SongsListener {
    /**
     * A raw list. The element type is not fixed by this interface.
     */
    void onSongsLoaded(List songs);
}
