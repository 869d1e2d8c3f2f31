// Compile-only stand-in for Guava's Types.JavaVersion (a library internal); no job runs through it.
package com.google.common.reflect;

import java.lang.reflect.Type;

public class JavaVersion {
    public static JavaVersion instance;

    public Type canonicalize(Type type) {
        return null;
    }
}
