// Compile-only stand-in for media3's ExtractorInput (a library internal); no job runs through it.
package extractor;

public class ExtractorInput {
    public long position;
    public long streamLength;

    /**
     * Always false here; the library returns true once the bytes are read.
     */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return false;
    }
}
