// Compile-only stand-in for Cast's session-transfer timeout runnable (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class TransferTimeout implements Runnable {
    public void run() {
    }
}
