// Compile-only stand-in for okio's Path (a library internal); no job runs through it.
package o6;

public class z_2 {
    public k_2 bytes;

    public Character volumeLetter() {
        return null;
    }
}
