/*
 * Binder that carries the media service, so a client holding it can reach that service.
 */
package app.media;

import android.os.Binder;

import com.branelia.tempo.service.MediaService;

public final class MediaBinder extends Binder {
    public final MediaService service;

    public MediaBinder(MediaService mediaService) {
        this.service = mediaService;
    }
}
