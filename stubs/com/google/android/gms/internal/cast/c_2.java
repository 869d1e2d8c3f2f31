// Compile-only stand-in for a Cast analytics log entry (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class c_2 {
    public Object c;

    public c_2(Object event) {
    }
}
