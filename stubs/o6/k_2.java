// Compile-only stand-in for okio's ByteString (a library internal); no job runs through it.
package o6;

public class k_2 {
    public static k_2 EMPTY;
    public String utf8;

    public k_2(byte[] data) {
    }

    public static int k(k_2 bytes, k_2 other) {
        return 0;
    }

    public static k_2 o(k_2 bytes, int beginIndex, int endIndex, int mask) {
        return null;
    }

    public int size() {
        return 0;
    }

    public String utf8() {
        return null;
    }
}
