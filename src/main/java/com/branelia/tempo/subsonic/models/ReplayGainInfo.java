/*
 * Holds six ReplayGain values of a song as nullable Floats, where null stands for a value the
 * source lacks. The constructor is the only place they are set, since there are no setters, so an
 * instance keeps its values once built.
 */
package com.branelia.tempo.subsonic.models;

/** ReplayGain values of a song (OpenSubsonic), stored in the rg_* columns. */
public class ReplayGainInfo {
    private Float trackGain;
    private Float albumGain;
    private Float trackPeak;
    private Float albumPeak;
    private Float baseGain;
    private Float fallbackGain;

    /**
     * Values go to fields in the order of the parameter names; swapping two arguments at a call
     * site still compiles but mixes up the values.
     */
    public ReplayGainInfo(Float trackGain, Float albumGain, Float trackPeak, Float albumPeak, Float baseGain, Float fallbackGain) {
        this.trackGain = trackGain;
        this.albumGain = albumGain;
        this.trackPeak = trackPeak;
        this.albumPeak = albumPeak;
        this.baseGain = baseGain;
        this.fallbackGain = fallbackGain;
    }

    public Float getTrackGain() {
        return trackGain;
    }

    public Float getAlbumGain() {
        return albumGain;
    }

    public Float getTrackPeak() {
        return trackPeak;
    }

    public Float getAlbumPeak() {
        return albumPeak;
    }

    public Float getBaseGain() {
        return baseGain;
    }

    public Float getFallbackGain() {
        return fallbackGain;
    }
}
