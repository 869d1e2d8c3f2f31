// Compile-only stand-in for Cast's session-transfer callback (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class SessionTransferCallbackImpl {
    public int a;
    public Object b;
}
