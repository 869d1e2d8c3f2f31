// Compile-only stand-in for a Cast analytics event wrapper (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

import player.MessageQueue;

public class AnalyticsEventWrapper {
    public AnalyticsEventWrapper(MessageQueue data) {
    }
}
