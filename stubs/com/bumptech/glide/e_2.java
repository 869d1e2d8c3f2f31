// Compile-only stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback, repackaged by the minifier (a library internal); no job runs through it.
package com.bumptech.glide;

public class e_2 {
    public void w(Throwable throwable) {
    }
}
