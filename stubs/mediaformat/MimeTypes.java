// Compile-only stand-in for media3's MimeTypes.normalizeMimeType (a library internal); no job runs through it.
package mediaformat;

public class MimeTypes {
    public static String normalize(String mimeType) {
        return null;
    }
}
