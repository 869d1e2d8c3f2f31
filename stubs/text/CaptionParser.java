// Compile-only stand-in for media3's FragmentedMp4Extractor caption outputs (a library internal); no job runs through it.
package text;

public class CaptionParser {
    public Object[] outputs;
}
