package com.branelia.tempo.service;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import app.database.ops.SongQueueRepository;
import app.media.MediaBinder;
import app.media.NetworkMonitor;
import app.media.PlaybackFlags;

import java.util.Objects;

import repository.ChronologyRepository;
import repository.SessionMediaItemRepository;

import com.branelia.tempo.model.Chronology;
import com.branelia.tempo.util.Connectivity;
import com.branelia.tempo.util.ReplayGainUtil;

/**
 * The app's playback service, a media3 MediaLibraryService on ExoPlayer that the app's media
 * controllers and media-browser clients (car hosts) connect to. It applies ReplayGain, follows
 * Wi-Fi/mobile switches, and tells the home-screen widget when what plays changes.
 */
public class MediaService extends MediaLibraryService {
    /** Binding with this action gives a MediaBinder, the service itself, to in-process clients. */
    public static final String ACTION_LOCAL_BIND = "com.branelia.tempo.service.LOCAL_BIND";
    /** The broadcast the widget refreshes on. */
    public static final String ACTION_WIDGET_REFRESH = "tempo.widget.REFRESH";

    /** 1 while a service instance runs, else 0. */
    public static int instanceState;
    /** How many times the service was created. */
    public static int initToken;

    public Handler handler;
    public ExoPlayer player;
    private MediaLibrarySession session;
    private NetworkMonitor networkMonitor;

    private final Player.Listener widgetNotifier = new Player.Listener() {
        @Override
        public void onEvents(Player player, Player.Events events) {
            // Any of these events can change what the widget shows.
            if (events.containsAny(Player.EVENT_MEDIA_ITEM_TRANSITION, Player.EVENT_IS_PLAYING_CHANGED,
                    Player.EVENT_MEDIA_METADATA_CHANGED, Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED,
                    Player.EVENT_REPEAT_MODE_CHANGED)) {
                // setPackage limits the broadcast to this app.
                sendBroadcast(new Intent(ACTION_WIDGET_REFRESH).setPackage(getPackageName()));
            }
            // The stored queue's song that plays now becomes the last played (BackgroundTask kind 0),
            // and a song goes into the listening history (ResultDelivery kind 14).
            MediaItem item = player.getCurrentMediaItem();
            // Only on a transition, so a song is stored once each time it starts and not on every
            // event.
            if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION) && item != null) {
                new SongQueueRepository().setLastPlay(item.mediaId);
                // played() reads MediaMapper's extras, so only music items that carry them go into
                // the history.
                if (Objects.equals(item.mediaMetadata.mediaType, MediaMetadata.MEDIA_TYPE_MUSIC) && item.mediaMetadata.extras != null) {
                    new ChronologyRepository().insert(played(item));
                }
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (isPlaying) {
                com.branelia.tempo.util.VolumeManager.getInstance().setDucking(false);
                ReplayGainUtil.refreshGain(player);
            } else if (player.getCurrentMediaItem() != null) {
                // Where the stored queue's song stopped is where a restored queue starts.
                new SongQueueRepository().setPlayingChanged(player.getCurrentMediaItem().mediaId, player.getCurrentPosition());
            }
        }
    };

    /** The song of the media item (MediaMapper's extras), played now on the saved server. */
    private static Chronology played(MediaItem item) {
        Bundle extras = item.mediaMetadata.extras;
        Chronology song = new Chronology(item.mediaId, System.currentTimeMillis(), Connectivity.getActiveServer());
        song.setTitle(extras.getString("title"));
        song.setArtist(extras.getString("artist"));
        song.setAlbum(extras.getString("album"));
        song.setCoverArtId(extras.getString("coverArtId"));
        song.setAlbumId(extras.getString("albumId"));
        song.setArtistId(extras.getString("artistId"));
        return song;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Counted on every creation, including restarts of the service.
        initToken++;
        handler = new Handler(Looper.getMainLooper());
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .build();
        // The true argument lets the player handle audio focus itself. Playback also pauses when
        // the audio output becomes noisy, such as when headphones are unplugged.
        player = new ExoPlayer.Builder(this)
                .setAudioAttributes(attributes, true)
                .setHandleAudioBecomingNoisy(true)
                .build();
        player.addListener(widgetNotifier);
        ReplayGainUtil.attach(player);
        // The session wraps the player, so the player must exist first.
        session = new MediaLibrarySession.Builder(this, player, new LibraryCallback(this)).build();
        // What browser clients were shown before is of no use to a new session.
        new SessionMediaItemRepository().deleteAll();
        networkMonitor = new NetworkMonitor(this);
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkMonitor);
        // Set only once everything above is in place.
        instanceState = 1;
    }

    @Nullable
    @Override
    public MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return session;
    }

    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        if (intent != null && ACTION_LOCAL_BIND.equals(intent.getAction())) {
            // In-process clients get the service itself; any other bind goes to media3's session
            // binding.
            return new MediaBinder(this);
        }
        return super.onBind(intent);
    }

    @Override
    public void onTaskRemoved(@Nullable Intent rootIntent) {
        // Removing the task stops the service only when nothing is set to play. A player that is
        // playing, or about to play, keeps it running.
        if (player == null || !player.getPlayWhenReady() || player.getMediaItemCount() == 0) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        instanceState = 0;
        // What was asked to play ends with the player: a new service restores the stored queue.
        PlaybackFlags.playRequested.set(false);
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkMonitor);
        ReplayGainUtil.detach(player);
        // The session is released before the player it wraps.
        session.release();
        player.release();
        // Nulled so that onTaskRemoved treats the player as gone.
        session = null;
        player = null;
        super.onDestroy();
    }
}
