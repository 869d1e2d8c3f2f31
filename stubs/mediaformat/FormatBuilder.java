// Compile-only stand-in for media3's Format.Builder (a library internal); no job runs through it.
package mediaformat;

public class FormatBuilder {
    public String sampleMimeType;
}
