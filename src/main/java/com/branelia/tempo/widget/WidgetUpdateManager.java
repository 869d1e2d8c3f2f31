package com.branelia.tempo.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import app.database.ops.BackgroundTask;
import app.media.MainThreadRunner;

import com.branelia.tempo.R;
import com.branelia.tempo.provider.AlbumArtContentProvider;
import com.branelia.tempo.service.MediaService;
import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Draws the home-screen widget: idle, or what the playback service plays. refresh asks the
 * service through a MediaController (BackgroundTask kind 21 reads it), and updateFromState draws
 * what it read, with the server's cover of what plays.
 */
public final class WidgetUpdateManager {
    private static final String TAG = "TempoWidget";
    /** Below this height (dp) the widget has no room for its previous and next buttons. */
    private static final int SQUARED_MIN_HEIGHT = 100;
    /** Loads the covers one update at a time, so that the updates are drawn in the order they came. */
    private static final ExecutorService COVERS = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, TAG);
        // The cover thread is a daemon named after TAG.
        thread.setDaemon(true);
        return thread;
    });

    private WidgetUpdateManager() {
    }

    /** Connects to the playback service and draws what it plays. */
    public static void refresh(Context context) {
        Context appContext = context.getApplicationContext();
        SessionToken token = new SessionToken(appContext, new ComponentName(appContext, MediaService.class));
        ListenableFuture<MediaController> future = new MediaController.Builder(appContext, token).buildAsync();
        // directExecutor runs the listener on whichever thread completes the future, with no hop
        // of its own.
        future.addListener(new MainThreadRunner(new BackgroundTask(future, appContext, 21), 0), MoreExecutors.directExecutor());
    }

    /** Draws the idle widget on every widget. */
    public static void showIdle(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (int id : widgetIds(context)) {
            // disablePlay is false, so the idle label is GONE. Each widget gets its own squared
            // check, because widgets can differ in size.
            RemoteViews views = WidgetViews.buildEmptyWidget(context, R.layout.widget_layout, false, isSquared(manager, id));
            setClicks(context, views);
            manager.updateAppWidget(id, views);
        }
    }

    /**
     * Draws the state that BackgroundTask kind 21 read: the album as the label, shuffle lights the
     * previous button, repeat the next one (repeat one shows its own icon). The cover, the server's
     * image for coverArtId, is loaded off the main thread; the widget is drawn on it.
     */
    public static void updateFromState(Context context, String title, String artist, String album, String coverArtId, boolean isPlaying, int repeatMode, boolean shuffle, long positionMs, long durationMs, String songLink, String albumLink, String artistLink) {
        Context appContext = context.getApplicationContext();
        // Glide's get() blocks and throws on the main thread, so the load runs on the single cover
        // thread.
        COVERS.execute(() -> {
            Bitmap cover = null;
            if (coverArtId != null) {
                try {
                    cover = Glide.with(appContext).asBitmap().load(AlbumArtContentProvider.serverUri(coverArtId)).submit().get();
                } catch (Exception e) {
                    Log.w(TAG, "No cover for " + coverArtId, e);
                }
            }
            // This is an effectively final copy, so the lambda below can capture it.
            Bitmap shown = cover;
            // RemoteViews are built and pushed on the main thread, in the order the cover thread
            // finished the loads.
            new Handler(Looper.getMainLooper()).post(() -> draw(appContext, title, artist, album, shown, isPlaying, repeatMode, shuffle, positionMs, durationMs, songLink, albumLink, artistLink));
        });
    }

    private static void draw(Context appContext, String title, String artist, String album, Bitmap cover, boolean isPlaying, int repeatMode, boolean shuffle, long positionMs, long durationMs, String songLink, String albumLink, String artistLink) {
        // Progress is per mille, on the 0..1000 bar: 90000 of 180000 ms gives 500. A duration of
        // zero or less gives 0. The multiplication is done in long, so long tracks do not
        // overflow.
        int progress = durationMs > 0 ? (int) (positionMs * 1000 / durationMs) : 0;
        String elapsed = format(positionMs);
        // A null total makes buildMediaNotificationViews show duration_unknown.
        String total = durationMs > 0 ? format(durationMs) : null;
        AppWidgetManager manager = AppWidgetManager.getInstance(appContext);
        for (int id : widgetIds(appContext)) {
            boolean squared = isSquared(manager, id);
            // Arguments are mapped as follows: album goes into the label slot, squared decides the
            // controls, shuffle highlights previous, and repeatMode is nextState.
            RemoteViews views = WidgetViews.buildMediaNotificationViews(appContext, title, artist, album, cover, isPlaying, elapsed, total, progress, R.layout.widget_layout, true, squared, shuffle, repeatMode);
            setClicks(appContext, views);
            if (songLink != null) {
                // Request codes 10 to 12 keep the three links apart from each other and from the
                // buttons' 0 to 4. FLAG_UPDATE_CURRENT only refreshes the intent with the same
                // code.
                views.setOnClickPendingIntent(R.id.track_title, link(appContext, songLink, 10));
            }
            if (albumLink != null) {
                views.setOnClickPendingIntent(R.id.album_art, link(appContext, albumLink, 11));
            }
            if (artistLink != null) {
                views.setOnClickPendingIntent(R.id.artist_name, link(appContext, artistLink, 12));
            }
            manager.updateAppWidget(id, views);
        }
    }

    /** "m:ss", or "h:mm:ss" from an hour on. */
    static String format(long millis) {
        // Time is truncated to whole seconds: 3599999 ms gives 59:59, and 3600000 ms gives
        // 1:00:00. Locale.ROOT keeps the digits ASCII.
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    private static int[] widgetIds(Context context) {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
    }

    private static boolean isSquared(AppWidgetManager manager, int id) {
        Bundle options = manager.getAppWidgetOptions(id);
        // The height is 0 when there are no options or the key is absent.
        int minHeight = options == null ? 0 : options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        // An unknown height (0) counts as squared, so the full layout is used. Example: 80 dp
        // gives the compact layout, and 120 dp the squared one.
        return minHeight == 0 || minHeight >= SQUARED_MIN_HEIGHT;
    }

    private static void setClicks(Context context, RemoteViews views) {
        views.setOnClickPendingIntent(R.id.play_pause, action(context, WidgetProvider.ACTION_PLAY_PAUSE, 0));
        views.setOnClickPendingIntent(R.id.previous_button, action(context, WidgetProvider.ACTION_PREV, 1));
        views.setOnClickPendingIntent(R.id.next_button, action(context, WidgetProvider.ACTION_NEXT, 2));
        views.setOnClickPendingIntent(R.id.shuffle_button, action(context, WidgetProvider.ACTION_SHUFFLE, 3));
        views.setOnClickPendingIntent(R.id.repeat_button, action(context, WidgetProvider.ACTION_REPEAT, 4));
    }

    private static PendingIntent action(Context context, String action, int requestCode) {
        Intent intent = new Intent(context, WidgetProvider.class).setAction(action);
        // Each button has its own request code. FLAG_IMMUTABLE is required when targeting API 31
        // or later.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static PendingIntent link(Context context, String link, int requestCode) {
        // setPackage limits the link to this app's activities, so no other app resolves it.
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setPackage(context.getPackageName());
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
