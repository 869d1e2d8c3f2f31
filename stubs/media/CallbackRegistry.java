// Compile-only stand-in for media3's SynchronousMediaCodecAdapter (a library internal, merged with others under this name); no job runs through it.
package media;

public class CallbackRegistry implements F0.k_2 {
    public CallbackRegistry(android.media.MediaCodec codec, N2.i_2 loudnessCodecController) {
    }

    public Object callbacks;
}
