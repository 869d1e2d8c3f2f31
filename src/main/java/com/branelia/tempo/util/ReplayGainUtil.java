package com.branelia.tempo.util;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * ReplayGain: the gains are read from the tags of each track (TaskRunnable kind 0 prefetches
 * them off the main thread), kept by media id, and applied as the player's volume when the track
 * plays. Album gain is used while the queue plays in order, track gain while it shuffles.
 */
public class ReplayGainUtil {
    /**
     * Positions in the list that parseGains returns.
     */
    private static final int TRACK_GAIN = 0;
    private static final int ALBUM_GAIN = 1;
    private static final int TRACK_PEAK = 2;
    private static final int ALBUM_PEAK = 3;

    /** The playback service's player, while it runs. */
    public static final AtomicReference<Player> currentPlayer = new AtomicReference<>();
    public static final GainEngine engine = new GainEngine();
    /** Media id to its gains (parseGains), for the tracks whose tags carry ReplayGain. */
    public static final Map<String, ArrayList> gainCache = new ConcurrentHashMap<>();
    /** Media ids whose tags are read or were read. */
    public static final Set<String> pendingPrefetches = ConcurrentHashMap.newKeySet();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * One thread, so tag reads run one at a time, in the order they were asked for.
     */
    private static final ExecutorService prefetcher = Executors.newSingleThreadExecutor();
    private static final Player.Listener listener = new Player.Listener() {
        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            // Either change can switch between album and track gain, or to a track with other
            // gains.
            refreshGain(currentPlayer.get());
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            refreshGain(currentPlayer.get());
        }
    };

    /** Applies ReplayGain to the player from now on. */
    public static void attach(Player player) {
        // A second attach replaces the player in use, but the first keeps its listener until it is
        // detached.
        currentPlayer.set(player);
        player.addListener(listener);
    }

    public static void detach(Player player) {
        player.removeListener(listener);
        // Clears only if this player is still current, so detaching an old player keeps a newer
        // one.
        currentPlayer.compareAndSet(player, null);
    }

    /**
     * The gains that the tags give: track gain, album gain (dB, 0 when missing), track peak and
     * album peak (0 when missing). ID3 TXXX frames, MP4 freeform atoms and Vorbis comments count.
     */
    public static ArrayList parseGains(List<Metadata> metadataList) {
        // Four zeros, so a missing tag means 0 dB or an unknown peak.
        ArrayList<Float> gains = new ArrayList<>(Arrays.asList(0f, 0f, 0f, 0f));
        // A later entry with the same key overwrites an earlier one, across all the metadata.
        for (Metadata metadata : metadataList) {
            for (int i = 0; i < metadata.length(); i++) {
                Metadata.Entry entry = metadata.get(i);
                String key = null;
                String value = null;
                if (entry instanceof TextInformationFrame) {
                    key = ((TextInformationFrame) entry).description;
                    value = ((TextInformationFrame) entry).value;
                } else if (entry instanceof InternalFrame) {
                    key = ((InternalFrame) entry).description;
                    value = ((InternalFrame) entry).text;
                } else if (entry instanceof VorbisComment) {
                    key = ((VorbisComment) entry).key;
                    value = ((VorbisComment) entry).value;
                }
                // Keys match in any case: replaygain_track_gain counts too.
                int index = key == null ? -1 : indexOf(key.toUpperCase(Locale.ROOT));
                // A value that is no number leaves the 0 in place.
                Float number = index < 0 ? null : parseNumber(value);
                if (number != null) {
                    gains.set(index, number);
                }
            }
        }
        return gains;
    }

    private static int indexOf(String key) {
        switch (key) {
            case "REPLAYGAIN_TRACK_GAIN":
                return TRACK_GAIN;
            case "REPLAYGAIN_ALBUM_GAIN":
                return ALBUM_GAIN;
            case "REPLAYGAIN_TRACK_PEAK":
                return TRACK_PEAK;
            case "REPLAYGAIN_ALBUM_PEAK":
                return ALBUM_PEAK;
            default:
                return -1;
        }
    }

    /** "-6.5 dB" gives -6.5; text that is no number gives null. */
    private static Float parseNumber(String value) {
        if (value == null) {
            return null;
        }
        // Drops a trailing "dB" in any case, with any spaces before it: "+3.2db" gives "+3.2",
        // which parseFloat accepts.
        String number = value.trim().replaceAll("(?i)\\s*db$", "");
        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static float getTrackGain(ArrayList gains) {
        // The list must hold Floats at these positions, as parseGains builds it; anything else
        // throws.
        return (Float) gains.get(TRACK_GAIN);
    }

    public static float getAlbumGain(ArrayList gains) {
        return (Float) gains.get(ALBUM_GAIN);
    }

    private static boolean useAlbum(Player player, ArrayList gains) {
        // An album gain of exactly 0 counts as missing, so track gain and track peak are used even
        // in order.
        return !player.getShuffleModeEnabled() && getAlbumGain(gains) != 0f;
    }

    /** Album gain while the queue plays in order (when the tags have one), else track gain. */
    public static float getBaseGain(Player player, ArrayList gains) {
        return useAlbum(player, gains) ? getAlbumGain(gains) : getTrackGain(gains);
    }

    /** The cut that keeps the gained peak at or below full scale; 0 when no peak is known. */
    public static float getGainOffset(Player player, ArrayList gains) {
        // The peak is linear, with 1.0 as full scale.
        float peak = (Float) gains.get(useAlbum(player, gains) ? ALBUM_PEAK : TRACK_PEAK);
        if (peak <= 0f) {
            return 0f;
        }
        // For peak 0.5, headroom is about 6.02 dB. A base gain of +8 gives an offset of -1.98, and
        // -3 gives 0.
        float headroom = (float) (-20 * Math.log10(peak));
        // Never positive: the offset only lowers the gain.
        return Math.min(0f, headroom - getBaseGain(player, gains));
    }

    public static float combineGains(float baseGain, float offset) {
        return baseGain + offset;
    }

    /**
     * Applies the gains of the player's current track; a track whose tags were not read yet is
     * prefetched, and BackgroundTask kind 8 applies them when they arrive. The next track is
     * prefetched too.
     */
    public static void refreshGain(Player player) {
        if (player == null) {
            return;
        }
        MediaItem current = player.getCurrentMediaItem();
        if (current == null) {
            return;
        }
        ArrayList gains = gainCache.get(current.mediaId);
        if (gains != null) {
            engine.setGainImmediate(combineGains(getBaseGain(player, gains), getGainOffset(player, gains)));
        } else {
            // Plays at 0 dB, full volume, until the tags arrive, rather than at the previous
            // track's gain.
            engine.setGainImmediate(0f);
            // Tracks without ReplayGain tags never enter gainCache. They stay at 0 dB, and
            // prefetch returns at once for them.
            prefetch(current);
        }
        int next = player.getNextMediaItemIndex();
        // -1 means no next item, such as at the end of the queue with repeat off.
        if (next != -1) {
            prefetch(player.getMediaItemAt(next));
        }
    }

    /** Reads the track's tags in the background, once per media id. */
    public static void prefetch(MediaItem item) {
        // An item with no local configuration is skipped. add returns false for an id already
        // asked for.
        if (item.localConfiguration == null || !pendingPrefetches.add(item.mediaId)) {
            return;
        }
        prefetcher.execute(new TaskRunnable(item, 0));
    }

    /** Sets the gain as the player's volume; a gain above 0 dB plays at full volume. */
    public static final class GainEngine {
        public void setGainImmediate(float gainDb) {
            Player player = currentPlayer.get();
            // While ducking, the volume is left as it is.
            if (player == null || VolumeManager.getInstance().isDucking()) {
                return;
            }
            // -6 dB gives about 0.5, and 0 dB gives 1.0. +3 dB would be about 1.41 and is held at
            // 1.0.
            player.setVolume((float) Math.min(1.0, Math.pow(10, gainDb / 20.0)));
        }
    }
}
