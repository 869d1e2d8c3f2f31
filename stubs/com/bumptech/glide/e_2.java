// Compile-only stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback under another package and name (a library internal); no job runs through it.
package com.bumptech.glide;

public class e_2 {
    public void w(Throwable throwable) {
    }
}
