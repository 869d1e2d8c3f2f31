// Compile-only stand-in for emoji2's EmojiInputConnection (a library internal); no job runs through it.
package emoji;

public class EmojiInputConnection {
    public boolean beginBatchEdit() {
        return false;
    }

    public boolean endBatchEdit() {
        return false;
    }
}
