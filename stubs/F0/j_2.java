// Compile-only stand-in for media3's MediaCodecAdapter.Factory (a library internal); no job runs through it.
package F0;

public interface j_2 {
    k_2 createAdapter(app.database.insert.DownloadRepository configuration) throws java.io.IOException;
}
