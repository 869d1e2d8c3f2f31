// Compile-only stand-in for emoji2's EmojiCompat.MetadataRepoLoader (a library internal); no job runs through it.
package androidx.emoji2.text;

public class h_2 {
    public void a(j_2 callback) {
    }
}
