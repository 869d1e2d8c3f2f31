// Compile-only stand-in for Guava's Types (a library internal); no job runs through it.
package com.google.common.reflect;

import escaping.Escaper;

public class J_2 {
    public static Escaper ESCAPER;
}
