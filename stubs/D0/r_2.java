// Compile-only stand-in for media3-hls's HlsPlaylistParser (a library internal); no job runs through it.
package D0;

public class r_2 implements N0.o_2 {
    public r_2() {
    }

    public r_2(p_2 multivariantPlaylist, m_2 previousMediaPlaylist) {
    }
}
