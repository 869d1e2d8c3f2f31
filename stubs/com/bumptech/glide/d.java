// Compile-only stand-in for a minifier's merged class of library internals (Material's resources.MaterialResources, emoji2's DefaultEmojiCompatConfig); no job runs through it.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import emoji.EmojiFontConfig;

public class d {
    public static ColorStateList n(Context context, TypedArray attributes, int index) {
        return null;
    }

    public static EmojiFontConfig g(Context context) {
        return null;
    }
}
