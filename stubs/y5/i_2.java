// Compile-only stand-in for Kotlin's ArraysKt (a library internal); no job runs through it.
package y5;

public class i_2 {
    public static byte[] J(byte[] array, int fromIndex, int toIndex) {
        return null;
    }
}
