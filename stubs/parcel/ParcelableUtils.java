// Compile-only stand-in for Guava's base.Objects.equal (a library internal); no job runs through it.
package parcel;

public class ParcelableUtils {
    public static boolean typesEqual(Object a, Object b) {
        return false;
    }
}
