// Compile-only stand-in for kotlin's Intrinsics (a library internal); no job runs through it.
package checks;

public class NullChecks {
    public static void checkParameter(Object value, String paramName) {
    }
}
