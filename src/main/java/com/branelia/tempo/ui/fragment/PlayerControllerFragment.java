package com.branelia.tempo.ui.fragment;

import android.content.ComponentName;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaMetadata;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import com.branelia.tempo.R;
import com.branelia.tempo.service.MediaService;
import com.branelia.tempo.util.TaskRunnable;
import com.google.common.util.concurrent.ListenableFuture;

import ui.binding.FragmentPlayerControllerBinding;

/**
 * The player controls of the now-playing screen: what plays (title, artist, album), media3's
 * PlayerControlView and the sleep timer button. While started it holds a MediaController of the
 * playback service; util/TaskRunnable kind 20 wires them up once it connects.
 */
public class PlayerControllerFragment extends Fragment {
    public FragmentPlayerControllerBinding bind;
    /**
     * Built anew on each onStart and released on each onStop.
     */
    public ListenableFuture<MediaController> controllerFuture;
    public Button timerButton;
    /** True from onStop on: a fade-out (ActionRunnable) stops and sets the volume back. */
    public boolean isStopping;
    private MediaController controller;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = FragmentPlayerControllerBinding.inflate(inflater, container);
        timerButton = bind.timerButton;
        return bind.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared at each start, so it is true only between onStop and the next onStart.
        isStopping = false;
        SessionToken token = new SessionToken(requireContext(), new ComponentName(requireContext(), MediaService.class));
        controllerFuture = new MediaController.Builder(requireContext(), token).buildAsync();
        // The main executor runs kind 20 on the main thread once the build finishes or fails.
        controllerFuture.addListener(new TaskRunnable(this, 20), ContextCompat.getMainExecutor(requireContext()));
    }

    @Override
    public void onStop() {
        isStopping = true;
        // Cleared before the release, so isReady is false from here on.
        controller = null;
        // releaseFuture releases the controller if it connected, or cancels the pending build.
        MediaController.releaseFuture(controllerFuture);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind = null;
        // Cleared with bind, so showTimer does nothing while there is no view.
        timerButton = null;
    }

    /** Added, with a view, and bound to a player. */
    public boolean isReady() {
        return isAdded() && bind != null && controller != null;
    }

    /** The player the controls act on from now on. */
    public void bindPlayer(MediaController controller) {
        this.controller = controller;
    }

    /** The title and the artist of what plays. */
    public void applyMetadata(MediaMetadata metadata) {
        // Uses bind without a check: call only while isReady is true.
        bind.title.setText(metadata.title);
        bind.artist.setText(metadata.artist);
    }

    /** The album of what plays. */
    public void applyMediaInfo(MediaMetadata metadata) {
        bind.album.setText(metadata.albumTitle);
    }

    /** The sleep timer button tells the time left, or offers to start the timer. */
    public void showTimer(CharSequence timeLeft) {
        if (timerButton != null) {
            // A null timeLeft offers to start the timer instead of showing time left.
            timerButton.setText(timeLeft != null ? getString(R.string.player_sleep_timer_left, timeLeft) : getString(R.string.player_sleep_timer));
        }
    }
}
