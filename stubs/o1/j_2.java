// Compile-only stand-in for media3's SubtitleParser.Factory (a library internal); no job runs through it.
package o1;

public interface j_2 {
    int b(mediaformat.Format format);

    l_2 d(mediaformat.Format format);

    boolean j(mediaformat.Format format);
}
