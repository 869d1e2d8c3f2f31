// Compile-only stand-in for an image-loading library's component registry (a library not served here); no job runs through it.
package com.google.common.reflect;

public class G_2 {
    public G_2(Object[] components) {
    }
}
