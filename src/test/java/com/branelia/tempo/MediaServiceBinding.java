package com.branelia.tempo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.media3.session.MediaLibraryService;

import com.branelia.tempo.service.MediaService;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Robolectric binds a service to nothing unless told what to bind: as a test rule, this starts the
 * playback service and binds its own binder, as Android does, for the media controllers that the
 * screens connect, and ends the service after the test.
 */
public final class MediaServiceBinding extends ExternalResource {
    private ServiceController<MediaService> controller;

    @Override
    protected void before() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, MediaService.class);
        controller = Robolectric.buildService(MediaService.class).create();
        Intent intent = new Intent(MediaLibraryService.SERVICE_INTERFACE).setComponent(name);
        shadowOf(app).setComponentNameAndServiceForBindService(name, controller.get().onBind(intent));
    }

    @Override
    protected void after() {
        controller.destroy();
    }

    public MediaService service() {
        return controller.get();
    }
}
