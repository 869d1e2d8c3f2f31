// Compile-only stand-in for a Cast analytics log record (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

import java.util.List;

public class T2 {
    public Object h;
    public List c;
}
