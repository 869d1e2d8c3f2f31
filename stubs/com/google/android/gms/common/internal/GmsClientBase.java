// Compile-only stand-in for play-services-basement's BaseGmsClient (a library internal); no job runs through it.
package com.google.android.gms.common.internal;

public class GmsClientBase {
    public Object q() {
        return null;
    }
}
