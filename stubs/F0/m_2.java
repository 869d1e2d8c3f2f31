// Compile-only stand-in for media3's MediaCodecInfo (a library internal); no job runs through it.
package F0;

public class m_2 {
    public String a;
    public boolean h;
}
