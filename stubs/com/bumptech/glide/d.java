// Compile-only stand-in for emoji2's DefaultEmojiCompatConfig, repackaged by the minifier (a library internal); no job runs through it.
package com.bumptech.glide;

import android.content.Context;

import emoji.EmojiFontConfig;

public class d {
    public static EmojiFontConfig g(Context context) {
        return null;
    }
}
