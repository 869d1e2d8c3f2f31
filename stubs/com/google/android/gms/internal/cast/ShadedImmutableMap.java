// Compile-only stand-in for the Cast SDK's shaded empty immutable map (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

import java.util.Map;

public class ShadedImmutableMap {
    public static Map l;
}
