// Compile-only stand-in for media3's ExtractorInput (a library internal); no job runs through it.
package R0;

public class k_2 {
    public long position;
    public long streamLength;

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return false;
    }
}
