package com.branelia.tempo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.branelia.tempo.ui.activity.CrashActivity;

/**
 * The application: holds the app-wide context and preferences, and sends uncaught crashes to
 * CrashActivity.
 */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CaocConfig.Builder.create().errorActivity(CrashActivity.class).apply();
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(this);
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }
}
