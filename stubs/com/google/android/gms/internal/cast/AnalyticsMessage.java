// Compile-only stand-in for a Cast analytics protobuf-lite message (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class AnalyticsMessage {
    public static MessageLiteBuilder m(Object message) {
        return null;
    }

    public static void v(AnalyticsMessage message, int value) {
    }
}
