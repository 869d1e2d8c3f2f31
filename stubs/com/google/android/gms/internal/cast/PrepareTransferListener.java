// Compile-only stand-in for Cast's MediaRouter.OnPrepareTransferListener implementation (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class PrepareTransferListener {
    public SessionTransferController a;

    public PrepareTransferListener(SessionTransferController controller) {
    }
}
