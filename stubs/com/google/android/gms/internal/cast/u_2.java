// Compile-only stand-in for Cast's session-transfer controller (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

public class u_2 {
}
