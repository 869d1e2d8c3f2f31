package com.branelia.tempo.ui.activity;

import android.content.ComponentName;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaMetadata;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.branelia.tempo.R;
import com.branelia.tempo.service.MediaService;
import com.branelia.tempo.util.ServerPreferences;
import com.branelia.tempo.util.TaskRunnable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.common.util.concurrent.ListenableFuture;

import helper.ThemeHelper;

/**
 * The main screen: a navigation host for the app's screens, the bottom navigation that switches
 * between them, and a bar telling what plays, which opens the now-playing screen. While started,
 * it holds a MediaController of the playback service.
 */
public class MainActivity extends AppCompatActivity {
    public NavController navController;
    public BottomNavigationView bottomNavigationView;
    /** The controller of MediaService, connecting while the activity is started. */
    public ListenableFuture<MediaController> controllerFuture;
    private TextView nowPlaying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        // With no server saved yet, the app opens on the login screen.
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.nav_graph);
        if (ServerPreferences.getServerAddress() == null) {
            graph.setStartDestination(R.id.loginFragment);
        }
        navController.setGraph(graph);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
        nowPlaying = findViewById(R.id.now_playing);
        nowPlaying.setOnClickListener(v -> navController.navigate(R.id.playerFragment));
    }

    @Override
    protected void onStart() {
        super.onStart();
        SessionToken token = new SessionToken(this, new ComponentName(this, MediaService.class));
        controllerFuture = new MediaController.Builder(this, token).buildAsync();
        controllerFuture.addListener(new TaskRunnable(this, 6), ContextCompat.getMainExecutor(this));
        new app.tempo.core.ControllerHost(controllerFuture).restoreQueue();
    }

    @Override
    protected void onStop() {
        MediaController.releaseFuture(controllerFuture);
        super.onStop();
    }

    /** Shows the title and artist of what plays, or hides the bar when nothing does. */
    public void showPlaying(MediaMetadata metadata) {
        if (metadata == null || metadata.title == null) {
            nowPlaying.setVisibility(View.GONE);
            return;
        }
        nowPlaying.setText(metadata.artist != null ? getString(R.string.now_playing, metadata.title, metadata.artist) : metadata.title);
        nowPlaying.setVisibility(View.VISIBLE);
    }
}
