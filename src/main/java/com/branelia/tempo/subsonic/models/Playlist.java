/*
 * Holds one playlist of a server answer. Gson fills it from the JSON keys, or code builds one with
 * the four-argument constructor and then sets the other fields through setters. id, name and
 * coverArtId have no setters and change only at construction. PlaylistWithSongs extends it with
 * the entries.
 */
package com.branelia.tempo.subsonic.models;

import com.branelia.tempo.subsonic.base.JsonParcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/** A playlist of a Subsonic server, also cached in the table playlist. */
public class Playlist extends JsonParcelable {
    public static final Creator<Playlist> CREATOR = creator(Playlist.class);

    private String id;
    private String name;
    private long duration;
    @SerializedName("coverArt")
    private String coverArtId;
    private String comment;
    private String owner;
    /**
     * Read from the key "public", a Java keyword that cannot be a field name. As a Boolean it
     * stays null when the answer omits the key, and isUniversal() then returns null.
     */
    @SerializedName("public")
    private Boolean isUniversal;
    /**
     * A primitive, so it reads as 0 when the answer omits it.
     */
    private int songCount;
    private Date created;
    private Date changed;
    private List<String> allowedUsers;

    public Playlist(String id, String name, long duration, String coverArtId) {
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.coverArtId = coverArtId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public String getCoverArtId() {
        return coverArtId;
    }

    public String getComment() {
        return comment;
    }

    public String getOwner() {
        return owner;
    }

    public Boolean isUniversal() {
        return isUniversal;
    }

    public int getSongCount() {
        return songCount;
    }

    public Date getCreated() {
        return created;
    }

    public Date getChanged() {
        return changed;
    }

    /**
     * Returns the stored list itself; setAllowedUsers keeps the list it is given rather than a
     * copy.
     */
    public List<String> getAllowedUsers() {
        return allowedUsers;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setUniversal(Boolean isUniversal) {
        this.isUniversal = isUniversal;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setChanged(Date changed) {
        this.changed = changed;
    }

    public void setAllowedUsers(List<String> allowedUsers) {
        this.allowedUsers = allowedUsers;
    }
}
