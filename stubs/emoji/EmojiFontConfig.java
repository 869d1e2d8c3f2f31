// Compile-only stand-in for emoji2's FontRequestEmojiCompatConfig with its hidden loader (a library internal); no job runs through it.
package emoji;

public class EmojiFontConfig {
    public Object metadataLoader;
}
