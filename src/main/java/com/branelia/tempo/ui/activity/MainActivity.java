package com.branelia.tempo.ui.activity;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.media3.common.MediaMetadata;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.branelia.tempo.App;
import com.branelia.tempo.R;
import com.branelia.tempo.service.MediaService;
import com.branelia.tempo.subsonic.models.SubsonicResponse;
import com.branelia.tempo.util.ServerPreferences;
import com.branelia.tempo.util.TaskRunnable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.common.util.concurrent.ListenableFuture;

import helper.ThemeHelper;

import repository.LibraryRepository;

/**
 * The main screen: a navigation host for the app's screens, the bottom navigation that switches
 * between them, and a bar telling what plays, which opens the now-playing screen. While started,
 * it holds a MediaController of the playback service. Started by a link of the widget, it opens
 * what the link names.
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
        // The graph is set once its start is chosen, and setting it opens that start screen.
        navController.setGraph(graph);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        // The bottom items switch screens through the same controller, so the graph must be set
        // first.
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
        nowPlaying = findViewById(R.id.now_playing);
        nowPlaying.setOnClickListener(v -> navController.navigate(R.id.playerFragment));
        // A widget link arrives as the starting intent's data. Without data, nothing more happens.
        openLink(getIntent().getData());
    }

    /**
     * Opens what a link of AssetLinkUtil names (the widget's title, cover and artist): for a song
     * the now-playing screen, for an album its songs and for an artist the artist's page, once the
     * server gave the album or artist.
     */
    private void openLink(Uri link) {
        // Only paths of exactly two segments, a kind and an id, are followed, e.g. /album/42.
        // Anything else is ignored.
        if (link == null || link.getPathSegments().size() != 2) {
            return;
        }
        String id = link.getPathSegments().get(1);
        // An unknown kind matches no case and does nothing.
        switch (link.getPathSegments().get(0)) {
            case "song":
                // A song link does not use its id. It opens the now-playing screen.
                navController.navigate(R.id.playerFragment);
                break;
            case "album":
                open(R.id.mediaFragment, "ALBUM_OBJECT", LibraryRepository.load(App.getSubsonicClient(false).getBrowsingClient().getAlbum(id), SubsonicResponse::getAlbum));
                break;
            case "artist":
                open(R.id.artistPageFragment, "ARTIST_OBJECT", LibraryRepository.getArtist(id));
                break;
        }
    }

    private void open(int destination, String key, LiveData<? extends Parcelable> item) {
        // The observer is bound to this activity's lifecycle. Each new value navigates again, with
        // the item under the given key.
        item.observe(this, loaded -> {
            Bundle args = new Bundle();
            args.putParcelable(key, loaded);
            navController.navigate(destination, args);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A controller is built on every start and released in onStop, so it exists only between
        // them.
        SessionToken token = new SessionToken(this, new ComponentName(this, MediaService.class));
        controllerFuture = new MediaController.Builder(this, token).buildAsync();
        // The listener runs on the main thread once the connection settles.
        controllerFuture.addListener(new TaskRunnable(this, 6), ContextCompat.getMainExecutor(this));
        new app.tempo.core.ControllerHost(controllerFuture).restoreQueue();
    }

    @Override
    protected void onStop() {
        // releaseFuture releases the controller, or cancels the connection if it is still pending.
        MediaController.releaseFuture(controllerFuture);
        super.onStop();
    }

    /** Shows the title and artist of what plays, or hides the bar when nothing does. */
    public void showPlaying(MediaMetadata metadata) {
        // A missing title hides the bar even when an artist is known.
        if (metadata == null || metadata.title == null) {
            nowPlaying.setVisibility(View.GONE);
            return;
        }
        // With both present, the now_playing string gets the title and then the artist. Without an
        // artist, the title shows alone.
        nowPlaying.setText(metadata.artist != null ? getString(R.string.now_playing, metadata.title, metadata.artist) : metadata.title);
        nowPlaying.setVisibility(View.VISIBLE);
    }
}
