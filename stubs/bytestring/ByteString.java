// Compile-only stand-in for okio's ByteString (a library internal); no job runs through it.
package bytestring;

public class ByteString {
    public static ByteString EMPTY;
    public String utf8;

    public ByteString(byte[] data) {
    }

    public static int k(ByteString bytes, ByteString other) {
        return 0;
    }

    public static ByteString o(ByteString bytes, int beginIndex, int endIndex, int mask) {
        return null;
    }

    /**
     * Always 0 here, whatever bytes were given; okio returns the byte count.
     */
    public int size() {
        return 0;
    }

    public String utf8() {
        return null;
    }
}
