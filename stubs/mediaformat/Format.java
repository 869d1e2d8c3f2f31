// Compile-only stand-in for media3's Format (a library internal); no job runs through it.
package mediaformat;

public class Format {
    public String mimeType;

    public Format(FormatBuilder builder) {
    }
}
