// Compile-only stand-in for androidx.core's R.styleable (a library internal); no job runs through it.
package B;

public class a_2 {
    public static int[] d;
    public static int[] e;
}
