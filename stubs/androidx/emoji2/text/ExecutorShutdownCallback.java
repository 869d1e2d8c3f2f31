// Compile-only stand-in for emoji2's executor-shutting MetadataRepoLoaderCallback (a library internal); no job runs through it.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorShutdownCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    /**
     * Both callbacks do nothing here, while the real one passes each result to the wrapped
     * callback, then shuts the executor down.
     */
    public ExecutorShutdownCallback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
    }

    @Override
    public void onFailed(Throwable throwable) {
    }
}
