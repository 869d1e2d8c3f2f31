// Compile-only stand-in for media3's MediaCodecAdapter.Factory (a library internal); no job runs through it.
package codec;

public interface MediaCodecAdapterFactory {
    MediaCodecAdapter createAdapter(app.database.insert.DownloadRepository configuration) throws java.io.IOException;
}
