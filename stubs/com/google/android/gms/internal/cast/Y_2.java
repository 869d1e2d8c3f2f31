// Compile-only stand-in for Cast's analytics session logger (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

import com.google.android.gms.cast.internal.Logger;

public class Y_2 {
    public static Logger j;
    public boolean i;
    public Z_2 g;
    public Builders c;
    public Sender a;

    public void c() {
    }

    public static class Builders {
        public o0_2 b(Z_2 session) {
            return null;
        }
    }

    public static class Sender {
        public void a(p0_2 message, int eventType) {
        }
    }
}
