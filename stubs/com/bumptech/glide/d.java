// Compile-only stand-in for Material's resources.MaterialResources (a library internal, merged here into a Glide-package class); no job runs through it.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class d {
    public static ColorStateList n(Context context, TypedArray attributes, int index) {
        return null;
    }
}
