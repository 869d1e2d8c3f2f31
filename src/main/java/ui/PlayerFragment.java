/*
 * Inflates the view, connects to the playback service through PlaybackHolder and binds the queue
 * list to live queue data. What the arguments name is played only on a fresh creation, not when
 * saved state is restored, so recreating the screen doesn't start it again. When the MediaBrowser
 * future completes, connected() attaches a player listener, seek handling and a repeating progress
 * task on the main thread. onDestroyView removes that task and releases the browser, and the
 * callbacks check binding for null because they can run after the view is gone.
 */
package ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.common.C;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.SongQueueAdapter;

import app.database.ops.BackgroundTask;
import app.database.ops.SongQueueRepository;
import app.media.PlaybackFlags;

import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.InternetRadioStation;
import com.branelia.tempo.subsonic.models.PodcastEpisode;

import java.util.concurrent.ExecutionException;

import ui.binding.FragmentPlayerBinding;

/**
 * The now-playing screen: the player controls (PlayerControllerFragment), a seek bar that moves
 * each second while the screen shows (BackgroundTask kind 18), and the play queue. Opened by a
 * tap, it first plays what its Bundle names: TRACKS_OBJECT from ITEM_POSITION, TRACK_OBJECT's
 * instant mix, ALBUM_OBJECT's songs, a PODCAST_EPISODE_OBJECT or an INTERNET_RADIO_STATION_OBJECT.
 */
public class PlayerFragment extends Fragment {
    /**
     * Null before onCreateView and after onDestroyView; the player and future callbacks check it
     * before touching views.
     */
    public FragmentPlayerBinding binding;
    /**
     * Bound to the main looper, so the progress task posted in connected() runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until connected() runs; kept in a field so onDestroyView can remove it from the
     * handler.
     */
    public Runnable progressRunnable;
    private PlaybackHolder playback;
    private SongQueueAdapter queue;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPlayerBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        playback = new PlaybackHolder(requireContext());
        queue = new SongQueueAdapter(playback.browserFuture);
        binding.queue.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.queue.setAdapter(queue);
        // Observed with the view's lifecycle owner, so queue updates stop when the view is
        // destroyed even if the fragment lives on.
        new SongQueueRepository().getLiveQueue().observe(getViewLifecycleOwner(), queue::setItems);
        // ListenableFuture runs the listener once the future completes, whether it succeeded or
        // failed; connected() handles both.
        playback.browserFuture.addListener(this::connected, ContextCompat.getMainExecutor(requireContext()));
        // A non-null saved state means the fragment is being recreated, so the arguments are not
        // played a second time.
        if (savedInstanceState == null) {
            play(getArguments());
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the repeating progress task before the views go away.
        handler.removeCallbacks(progressRunnable);
        playback.release();
        binding = null;
        super.onDestroyView();
    }

    /**
     * Keys are checked in a fixed order and only the first one present is acted on; a Bundle
     * holding none of them plays nothing.
     */
    private void play(Bundle args) {
        if (args == null) {
            return;
        }
        if (args.containsKey("TRACKS_OBJECT")) {
            playback.play(args.getParcelableArrayList("TRACKS_OBJECT"), args.getInt("ITEM_POSITION"));
        } else if (args.containsKey("TRACK_OBJECT")) {
            playback.playMix(getViewLifecycleOwner(), (Child) args.getParcelable("TRACK_OBJECT"));
        } else if (args.containsKey("ALBUM_OBJECT")) {
            AlbumID3 album = args.getParcelable("ALBUM_OBJECT");
            // A missing song count becomes 0, so an album whose getSongCount() is null is
            // requested with count 0.
            int count = album.getSongCount() != null ? album.getSongCount() : 0;
            playback.playLoaded(getViewLifecycleOwner(), album.getId(), 1, count);
        } else if (args.containsKey("PODCAST_EPISODE_OBJECT")) {
            PlaybackFlags.playPodcastEpisode(playback.browserFuture, (PodcastEpisode) args.getSerializable("PODCAST_EPISODE_OBJECT"));
        } else if (args.containsKey("INTERNET_RADIO_STATION_OBJECT")) {
            PlaybackFlags.playRadioStation(playback.browserFuture, (InternetRadioStation) args.getSerializable("INTERNET_RADIO_STATION_OBJECT"));
        }
    }

    /** Once the player is there: the queue marks its song, the seek bar follows it and moves it. */
    private void connected() {
        MediaController controller;
        try {
            // The listener runs only after completion, so get() returns at once; a failed
            // connection throws ExecutionException and leaves the screen without live controls.
            controller = playback.browserFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            return;
        }
        // The view may have been destroyed between the connection request and its completion.
        if (binding == null) {
            return;
        }
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
                if (binding == null) {
                    return;
                }
                // Marks the row whose id matches the current item's mediaId, or none when no item
                // is loaded.
                queue.setPlaying(player.getCurrentMediaItem() != null ? player.getCurrentMediaItem().mediaId : null, player.isPlaying());
                long duration = player.getDuration();
                // The maximum is in whole seconds and an unknown duration gives 0; a duration of
                // 215500 ms gives 215.
                binding.controls.seekBar.setMax(duration == C.TIME_UNSET ? 0 : (int) (duration / 1000));
            }
        };
        controller.addListener(listener);
        // Called once by hand with an empty event set, so the queue and seek bar match the player
        // at once instead of waiting for its next change.
        listener.onEvents(controller, new Player.Events(new FlagSet.Builder().build()));
        binding.controls.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only drags by the user seek, so progress set by code does not feed back into
                    // the player; progress 42 seeks to 42000 ms.
                    controller.seekTo(progress * 1000L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        progressRunnable = new BackgroundTask(this, controller, 18);
        handler.post(progressRunnable);
    }
}
