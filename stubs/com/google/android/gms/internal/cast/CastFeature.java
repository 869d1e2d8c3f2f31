// Compile-only stand-in for Cast's feature-usage enum (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public enum CastFeature {
    CAST_TRANSFER_TO_LOCAL_ENABLED,
    CAST_TRANSFER_TO_LOCAL_USED
}
