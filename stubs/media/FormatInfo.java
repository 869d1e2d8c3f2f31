// Compile-only stand-in for media3's Format (a library internal); no job runs through it.
package media;

public class FormatInfo {
    public String sampleMimeType;
}
