package com.branelia.tempo.util;

/**
 * The playback volume's owner. While ducking (after a fade-out has stopped playback), ReplayGain
 * leaves the volume alone; playback starting again ends it.
 */
public final class VolumeManager {
    private static final VolumeManager INSTANCE = new VolumeManager();

    /**
     * The field is volatile, so a flag set on one thread is seen by readers on any other thread
     * without a lock.
     */
    private volatile boolean ducking;

    private VolumeManager() {
    }

    public static VolumeManager getInstance() {
        return INSTANCE;
    }

    public void setDucking(boolean ducking) {
        this.ducking = ducking;
    }

    public boolean isDucking() {
        return ducking;
    }
}
