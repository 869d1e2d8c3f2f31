package com.branelia.tempo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.media3.session.MediaLibraryService;

import com.branelia.tempo.service.MediaService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric binds a service to nothing unless told what to bind: this binds the playback
 * service's own binder, as Android does, for the media controllers that the screens connect.
 */
public final class MediaServiceBinding {
    private MediaServiceBinding() {
    }

    public static void install() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, MediaService.class);
        MediaService service = Robolectric.setupService(MediaService.class);
        Intent intent = new Intent(MediaLibraryService.SERVICE_INTERFACE).setComponent(name);
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(intent));
    }
}
