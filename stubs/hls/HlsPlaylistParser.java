// Compile-only stand-in for media3-hls's HlsPlaylistParser (a library internal); no job runs through it.
package hls;

import android.net.Uri;

import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.InputStream;

public class HlsPlaylistParser implements ParsingLoadable.Parser {
    public HlsPlaylistParser() {
    }

    public HlsPlaylistParser(HlsMultivariantPlaylist multivariantPlaylist, HlsMediaPlaylist previousMediaPlaylist) {
    }

    /**
     * Returns null; the library returns the parsed playlist or throws.
     */
    @Override
    public Object parse(Uri uri, InputStream inputStream) {
        return null;
    }
}
