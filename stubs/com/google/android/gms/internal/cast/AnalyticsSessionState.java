// Compile-only stand-in for Cast's analytics session state (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class AnalyticsSessionState {
}
