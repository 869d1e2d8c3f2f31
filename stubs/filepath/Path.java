// Compile-only stand-in for okio's Path (a library internal); no job runs through it.
package filepath;

public class Path {
    public bytestring.ByteString bytes;

    /**
     * Always null; the library gives the drive letter of Windows-style paths.
     */
    public Character volumeLetter() {
        return null;
    }
}
