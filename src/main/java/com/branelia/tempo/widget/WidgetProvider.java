/*
 * Routes the widget's broadcasts. onUpdate redraws from scratch; onReceive sends the service's
 * refresh broadcast to WidgetUpdateManager.refresh, sends the widget's own button actions to a
 * MediaController built for that one click, and passes every other intent to AppWidgetProvider,
 * which is where update broadcasts reach onUpdate.
 */
package com.branelia.tempo.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import app.dispatch.DispatchRunnable;

import com.branelia.tempo.service.MediaService;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The home-screen widget. It draws itself idle, then what plays; its buttons reach the playback
 * service through a MediaController (DispatchRunnable kind 22), and the service's broadcast
 * redraws it when what plays changes.
 */
public class WidgetProvider extends AppWidgetProvider {
    /**
     * Every button action shares the prefix tempo.widget., which onReceive tests. A new action
     * needs that prefix to reach the controller.
     */
    public static final String ACTION_NEXT = "tempo.widget.NEXT";
    public static final String ACTION_PREV = "tempo.widget.PREV";
    public static final String ACTION_PLAY_PAUSE = "tempo.widget.PLAY_PAUSE";
    public static final String ACTION_SHUFFLE = "tempo.widget.SHUFFLE";
    public static final String ACTION_REPEAT = "tempo.widget.REPEAT";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetUpdateManager.showIdle(context);
        // The idle layout is drawn first, so each widget has working buttons. The playing state is
        // asked for only when MediaService.instanceState is 1.
        if (MediaService.instanceState == 1) {
            WidgetUpdateManager.refresh(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (MediaService.ACTION_WIDGET_REFRESH.equals(action)) {
            WidgetUpdateManager.refresh(context);
        } else if (action != null && action.startsWith("tempo.widget.")) {
            Context appContext = context.getApplicationContext();
            // The controller outlives this call, so it is built on the application context rather
            // than the receiver's.
            SessionToken token = new SessionToken(appContext, new ComponentName(appContext, MediaService.class));
            ListenableFuture<MediaController> future = new MediaController.Builder(appContext, token).buildAsync();
            Handler main = new Handler(Looper.getMainLooper());
            future.addListener(new DispatchRunnable(future, action, appContext, 22), main::post);
        } else {
            super.onReceive(context, intent);
        }
    }
}
