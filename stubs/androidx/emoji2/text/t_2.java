// Compile-only stand-in for emoji2's EmojiSpan (a library internal); no job runs through it.
package androidx.emoji2.text;

public class t_2 {
}
