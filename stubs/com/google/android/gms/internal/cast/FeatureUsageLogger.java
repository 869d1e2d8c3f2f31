// Compile-only stand-in for Cast's feature-usage analytics logger (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class FeatureUsageLogger {
    public static void a(CastFeature feature) {
    }
}
