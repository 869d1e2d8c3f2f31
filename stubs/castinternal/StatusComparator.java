// Compile-only stand-in for play-services-cast's CastUtils null-safe equals (a library internal); no job runs through it.
package castinternal;

public class StatusComparator {
    /**
     * Always false here, even for equal values or two nulls.
     */
    public static boolean matches(Object first, Object second) {
        return false;
    }
}
