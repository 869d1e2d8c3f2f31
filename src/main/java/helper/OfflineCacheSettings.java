package com.google.android.gms.internal.cast;

/** The app's offline-cache setting (under an invented name): how stale a cached response may be when offline. */
public class b_2 {
    /** Max-stale in seconds for the Cache-Control header of offline requests. */
    public int a;
}
