package com.branelia.tempo.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A folder of the server's file tree (getMusicDirectory). */
public class Directory {
    /**
     * The entries come under the singular key child, songs and subfolders alike.
     */
    @SerializedName("child")
    private List<Child> children;

    public List<Child> getChildren() {
        return children;
    }
}
