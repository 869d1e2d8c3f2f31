// Compile-only stand-in for media3-hls's HlsPlaylistParser (a library internal); no job runs through it.
package D0;

import android.net.Uri;

import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.InputStream;

public class r_2 implements ParsingLoadable.Parser {
    public r_2() {
    }

    public r_2(p_2 multivariantPlaylist, m_2 previousMediaPlaylist) {
    }

    @Override
    public Object parse(Uri uri, InputStream inputStream) {
        return null;
    }
}
