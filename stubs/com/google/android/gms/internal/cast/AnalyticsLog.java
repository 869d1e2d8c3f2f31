// Compile-only stand-in for a built Cast analytics message (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class AnalyticsLog {
}
