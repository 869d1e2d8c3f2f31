// Compile-only stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (a library internal); no job runs through it.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
    public Object mLock;
    public Executor mExecutor;

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
    }
}
