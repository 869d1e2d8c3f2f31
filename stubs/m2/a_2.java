// Compile-only stand-in for an R8-outlined string concatenation helper (a library internal); no job runs through it.
package m2;

public class a_2 {
    public static String m(String first, String second) {
        return null;
    }
}
