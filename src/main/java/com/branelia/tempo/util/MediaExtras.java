package com.branelia.tempo.util;

import android.os.Bundle;

/** The extras of a browsable media item: car hosts show its children as a grid. */
public final class MediaExtras {
    private static final String CONTENT_STYLE_BROWSABLE = "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT";
    /**
     * The value car hosts read as "grid" for this hint.
     */
    private static final int CONTENT_STYLE_GRID = 2;

    private MediaExtras() {
    }

    public static Bundle create() {
        Bundle extras = new Bundle();
        // A host that ignores the hint shows the children in its own default style.
        extras.putInt(CONTENT_STYLE_BROWSABLE, CONTENT_STYLE_GRID);
        return extras;
    }
}
