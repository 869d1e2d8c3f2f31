// Compile-only stand-in for a Cast analytics protobuf-lite builder (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class AnalyticsLogBuilder {
    public Object d() {
        return null;
    }

    public void e(AnalyticsMessage message) {
    }

    public Object a() {
        return null;
    }
}
