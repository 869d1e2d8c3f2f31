// Compile-only stand-in for Cast's session-transfer controller (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

import android.os.Handler;

import callback.TransferCallback;

import castclient.MediaClient;

import com.google.android.gms.cast.internal.Logger;

import java.util.Set;

public class SessionTransferController {
    public static Logger i;
    public Set<SessionTransferCallbackImpl> b;
    public int e;
    public TransferCallback g;
    public Object h;
    public Handler c;
    public TransferTimeout d;

    public MediaClient a() {
        return null;
    }
}
