// Compile-only stand-in for Glide's RecyclableBufferedInputStream (a library internal); no job runs through it.
package decoding;

public class RecyclableInputStream {
    public int markLimit;
    public byte[] buffer;
}
