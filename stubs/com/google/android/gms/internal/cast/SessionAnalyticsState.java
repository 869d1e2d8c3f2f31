// Compile-only stand-in for a Cast session analytics state (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class SessionAnalyticsState {
    public int h;
}
