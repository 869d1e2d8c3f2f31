// Compile-only stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (a library internal); no job runs through it.
package transport;

import android.content.Context;

public class EmojiFontLoader {
    public Context context;
}
