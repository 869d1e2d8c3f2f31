// Compile-only stand-in for Kotlin's jvm.internal.Intrinsics (a library internal); no job runs through it.
package K5;

public class g {
    public static void e(Object value, String expression) {
    }

    public static void f(Object value, String paramName) {
    }
}
