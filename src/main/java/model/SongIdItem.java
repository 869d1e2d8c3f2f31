package model;

/** A pinned playlist (table pinned_playlist): the id of the playlist. */
public class SongIdItem {
    /**
     * Set once, in the constructor.
     */
    private final String id;

    public SongIdItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
