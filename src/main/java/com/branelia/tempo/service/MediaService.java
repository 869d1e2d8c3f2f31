package com.branelia.tempo.service;

import androidx.annotation.Nullable;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

/**
 * The app's playback service, a media3 MediaLibraryService that media controllers and
 * media-browser clients connect to.
 */
public class MediaService extends MediaLibraryService {
    @Nullable
    @Override
    public MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return null;
    }
}
