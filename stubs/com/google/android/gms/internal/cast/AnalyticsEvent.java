// Compile-only stand-in for Cast's analytics event (a library internal, read by media.ActionRunnable kind 3); no job runs through it.
package com.google.android.gms.internal.cast;

public class AnalyticsEvent {
    public AnalyticsEvent(int eventType) {
    }
}
