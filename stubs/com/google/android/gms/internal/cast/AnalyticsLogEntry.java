// Compile-only stand-in for a Cast analytics log entry (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class AnalyticsLogEntry {
    public Object c;

    public AnalyticsLogEntry(Object event) {
    }
}
