// Compile-only stand-in for appcompat's R.styleable (a library internal); no job runs through it.
package e;

public class a_2 {
    public static int[] f;
}
