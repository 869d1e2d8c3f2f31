// Compile-only stand-in for Cast's session-transfer completion listener (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

import com.google.android.gms.tasks.OnFailureListener;

public class TransferCompletionListener implements OnFailureListener {
    public TransferCompletionListener(SessionTransferController controller) {
    }

    public void onFailure(Exception exception) {
    }
}
