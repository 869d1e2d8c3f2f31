// Compile-only stand-in for media3's TrackOutput (a library internal under an obfuscated name); no job runs through it.
package R0;

public interface I {
    void d(mediaformat.Format format);

    void a(r0.s_2 data, int length, int sampleDataPart);

    void b(long timeUs, int flags, int size, int offset, Object cryptoData);
}
