// Compile-only stand-in for media3's SynchronousMediaCodecAdapter, androidx.media's MediaControllerCompat and media3's renderer EventDispatchers (library internals merged under this name); no job runs through it.
package media;

public class CallbackRegistry implements codec.MediaCodecAdapter {
    public CallbackRegistry(android.media.MediaCodec codec, tint.TintTypedArray loudnessCodecController) {
    }

    public CallbackRegistry(android.content.Context context, MediaSessionWrapper token) {
    }

    public Object callbacks;
    public Object impl;
    public Object listener;
}
