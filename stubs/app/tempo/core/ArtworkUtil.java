// Compile-only stand-in for media3-session's LegacyConversions (a library internal); no job runs through it.
package app.tempo.core;

import android.graphics.Bitmap;

import media.ArtworkResult;

import mediamodel.MediaItemInfo;

public class ArtworkUtil {
    public static ArtworkResult fromBitmap(MediaItemInfo mediaItem, Bitmap bitmap) {
        return null;
    }
}
