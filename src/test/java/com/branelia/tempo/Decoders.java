package com.branelia.tempo;

import android.media.MediaFormat;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The device's decoders are the host's: Robolectric's shadow codec stands for the FLAC decoder
 * (it hands the frames on as they come), so that ExoPlayer plays the test server's songs.
 */
public final class Decoders {
    private Decoders() {
    }

    public static void addFlac() {
        MediaFormat flac = new MediaFormat();
        flac.setString(MediaFormat.KEY_MIME, "audio/flac");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("flac-decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(flac).build()).build());
        ShadowMediaCodec.addDecoder("audio/flac", new ShadowMediaCodec.CodecConfig(100000, 100000, (in, out) -> out.put(in)));
    }
}
