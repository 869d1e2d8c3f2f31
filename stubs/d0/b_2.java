// Compile-only stand-in for emoji2's EmojiInputConnection (a library internal); no job runs through it.
package d0;

public class b_2 {
    public boolean beginBatchEdit() {
        return false;
    }

    public boolean endBatchEdit() {
        return false;
    }
}
