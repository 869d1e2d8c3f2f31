// Compile-only stand-in for media3's SubtitleParser.Factory (a library internal); no job runs through it.
package subtitle;

public interface SubtitleParserFactory {
    int b(mediaformat.Format format);

    subtitle.SubtitleParser d(mediaformat.Format format);

    boolean j(mediaformat.Format format);
}
