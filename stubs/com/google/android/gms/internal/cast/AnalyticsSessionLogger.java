// Compile-only stand-in for Cast's analytics session logger (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

import com.google.android.gms.cast.internal.Logger;

public class AnalyticsSessionLogger {
    public static Logger j;
    public boolean i;
    public AnalyticsSessionState g;
    public Builders c;
    public Sender a;

    public void c() {
    }

    public static class Builders {
        public AnalyticsLogBuilder b(AnalyticsSessionState session) {
            return null;
        }
    }

    public static class Sender {
        public void a(AnalyticsLog message, int eventType) {
        }
    }
}
