// Compile-only stand-in for media3's MimeTypes (a library internal under an obfuscated name); no job runs through it.
package o0;

public class M_2 {
    public static String m(String mimeType) {
        return null;
    }
}
