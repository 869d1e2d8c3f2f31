// Compile-only stand-in for emoji2's EmojiEditableFactory (a library internal); no job runs through it.
package textinput;

import android.text.Editable;

public class WatcherEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static WatcherEditableFactory instance;
    public static Class watcherClass;
}
