// Compile-only stand-in for Guava's Types.JavaVersion (a library internal); no job runs through it.
package com.google.common.reflect;

import java.lang.reflect.Type;

public class D_2 {
    public static D_2 instance;

    public Type canonicalize(Type type) {
        return null;
    }
}
