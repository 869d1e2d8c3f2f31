package com.branelia.tempo.util;

/** Links that open a song, album or artist in the app, such as tempo://asset/album/42. */
public final class AssetLinkUtil {
    private static final String PREFIX = "tempo://asset/";

    private AssetLinkUtil() {
    }

    /** The link of the item of that type and id, or null without an id. */
    public static String buildLink(String type, String id) {
        // A null or empty id gives no link. type goes in as given, unchecked and unescaped; a null
        // type becomes the text "null".
        if (id == null || id.isEmpty()) {
            return null;
        }
        return PREFIX + type + "/" + id;
    }
}
