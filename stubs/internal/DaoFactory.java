// Compile-only stand-in for Kotlin's jvm.internal.Intrinsics (a library internal); no job runs through it.
package internal;

public class DaoFactory {
    public static void checkParameter(Object value, String name) {
    }
}
