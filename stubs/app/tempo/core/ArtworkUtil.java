// Compile-only stand-in for media3-session's LegacyConversions (a library internal); no job runs through it.
package app.tempo.core;

import android.graphics.Bitmap;

import media.ArtworkResult;

import androidx.media3.common.MediaItem;

public class ArtworkUtil {
    public static ArtworkResult fromBitmap(MediaItem mediaItem, Bitmap bitmap) {
        return null;
    }
}
