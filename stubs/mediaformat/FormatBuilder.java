// Compile-only stand-in for media3's Format.Builder (a library internal); no job runs through it.
package mediaformat;

import java.util.List;

public class FormatBuilder {
    public String id;
    public String language;
    public int selectionFlags;
    public String containerMimeType;
    public String sampleMimeType;
    public List initializationData;
    public long subsampleOffsetUs;
    public int accessibilityChannel;
}
