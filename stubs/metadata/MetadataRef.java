// Compile-only stand-in for emoji2's flatbuffer MetadataList (a library internal); no job runs through it.
package metadata;

import java.nio.ByteBuffer;

public class MetadataRef {
    public ByteBuffer buffer;
    public int start;
    public int offset;
    public short value;
}
