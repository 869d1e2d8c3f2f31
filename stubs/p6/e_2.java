// Compile-only stand-in for okio's internal.ResourceFileSystem (a library internal); no job runs through it.
package p6;

public class e_2 {
    public static o6.z_2 f;
}
