// Compile-only stand-in for a merged class of library internals (here only emoji2's DefaultEmojiCompatConfig); no job runs through it.
package com.bumptech.glide;

import android.content.Context;

import emoji.EmojiFontConfig;

public class DefaultEmojiCompatConfig {
    public static EmojiFontConfig create(Context context) {
        return null;
    }
}
