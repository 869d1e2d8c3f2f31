// Compile-only stand-in for Cast's MediaRouter.OnPrepareTransferListener implementation (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class q_2 {
    public u_2 a;

    public q_2(u_2 controller) {
    }
}
