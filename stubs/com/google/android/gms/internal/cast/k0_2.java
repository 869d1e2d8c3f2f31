// Compile-only stand-in for a Cast analytics protobuf-lite message (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class k0_2 {
    public static b2_2 m(Object message) {
        return null;
    }

    public static void v(k0_2 message, int value) {
    }
}
