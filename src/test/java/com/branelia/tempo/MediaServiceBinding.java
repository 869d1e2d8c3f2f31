package com.branelia.tempo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaFormat;

import androidx.media3.session.MediaLibraryService;

import com.branelia.tempo.service.MediaService;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * Robolectric binds a service to nothing unless told what to bind: as a test rule, this starts the
 * playback service and binds its own binder, as Android does, for the media controllers that the
 * screens connect, and ends the service after the test.
 */
public final class MediaServiceBinding extends ExternalResource {
    private ServiceController<MediaService> controller;

    @Override
    protected void before() {
        // The decoders go in before the service is created, so its player can find them from the
        // start.
        installDecoders();
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, MediaService.class);
        controller = Robolectric.buildService(MediaService.class).create();
        // The intent carries the media library service action, as Android's bind does, so onBind
        // returns the session's binder.
        Intent intent = new Intent(MediaLibraryService.SERVICE_INTERFACE).setComponent(name);
        // From here on, every bindService to this component gets that binder.
        shadowOf(app).setComponentNameAndServiceForBindService(name, controller.get().onBind(intent));
    }

    @Override
    protected void after() {
        controller.destroy();
    }

    /**
     * The device's audio decoders, as Robolectric's shadow codecs: listed in the codec list, and
     * each handing its input on as its output, as a device's decoder hands on decoded audio.
     */
    private static void installDecoders() {
        // Shadow codecs are static, so without this reset they would pile up across tests.
        ShadowMediaCodecList.reset();
        ShadowMediaCodec.clearCodecs();
        for (String mime : new String[] {MediaFormat.MIMETYPE_AUDIO_FLAC, MediaFormat.MIMETYPE_AUDIO_MPEG}) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_MIME, mime);
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("decoder." + mime).setIsEncoder(false)
                    .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()).build());
            // Input and output buffers are 65536 bytes each. The lambda copies the input to the
            // output unchanged.
            ShadowMediaCodec.addDecoder(mime, new ShadowMediaCodec.CodecConfig(65536, 65536, (in, out) -> out.put(in)));
        }
    }

    /** Ends the service and creates it again, as Android does while the app's process lives on. */
    public void restart() {
        // after then before: the codecs are installed afresh, and a new service with its own
        // binder replaces the old one.
        after();
        before();
    }

    public MediaService service() {
        return controller.get();
    }
}
