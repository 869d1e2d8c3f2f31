// Compile-only stand-in for media3's Format (a library internal); no job runs through it.
package mediaformat;

public class Format {
    public String id;
    public String language;
    public int selectionFlags;
    public String sampleMimeType;
    public java.util.List initializationData;
    public long subsampleOffsetUs;
    public int accessibilityChannel;

    public Format(FormatBuilder builder) {
    }

    /**
     * Null here; the library returns a builder copying this format.
     */
    public FormatBuilder buildUpon() {
        return null;
    }
}
