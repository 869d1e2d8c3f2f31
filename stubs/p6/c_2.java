// Compile-only stand-in for okio's internal.-Path (a library internal); no job runs through it.
package p6;

public class c_2 {
    public static o6.k_2 SLASH;
    public static o6.k_2 BACKSLASH;
}
