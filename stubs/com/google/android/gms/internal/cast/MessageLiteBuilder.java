// Compile-only stand-in for a Cast protobuf-lite message builder (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class MessageLiteBuilder {
    public Object g;

    public void c() {
    }

    public Object a() {
        return null;
    }
}
