// Compile-only stand-in for media3's Mp4WebvttParser (a library internal); no job runs through it.
package text;

public class Mp4WebvttParser implements o1.l_2 {
    public Mp4WebvttParser(int kind) {
    }
}
