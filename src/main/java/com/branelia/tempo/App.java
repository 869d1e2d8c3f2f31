package com.branelia.tempo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import androidx.room.Room;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.ui.activity.CrashActivity;
import com.branelia.tempo.util.ServerPreferences;

import app.network.SubsonicSession;

import migration.Migration;

/**
 * The application: holds the app-wide context, preferences and database, and sends uncaught
 * crashes to CrashActivity.
 */
public class App extends Application {
    private static App instance;
    private static AppDatabase database;
    private static SubsonicSession subsonic;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: getContext() and the other statics read it, and before this point they fail.
        instance = this;
        // The database opens on first use. It migrates from version 10 on; older versions, and
        // any with no migration path, are created anew.
        database = Room.databaseBuilder(this, AppDatabase.class, AppDatabase.NAME)
                .addMigrations(Migration.ALL)
                .fallbackToDestructiveMigration()
                .build();
        // The error activity is configured before install so that the installed handler uses it.
        CaocConfig.Builder.create().errorActivity(CrashActivity.class).apply();
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(this);
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Throws if called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    public static AppDatabase getDatabase() {
        return database;
    }

    /**
     * The Subsonic client of the saved server, built on first use, or anew when override is true
     * (after the login changed).
     */
    public static synchronized SubsonicSession getSubsonicClient(boolean override) {
        // Synchronized, so two threads cannot build two sessions at once.
        if (subsonic == null || override) {
            // The saved login is read only here; later changes take effect only after a call with
            // override true.
            subsonic = new SubsonicSession(ServerPreferences.getServerAddress(), ServerPreferences.getUser(),
                    ServerPreferences.getPassword(), ServerPreferences.getToken(), ServerPreferences.getSalt(),
                    ServerPreferences.isLowSecurity());
        }
        return subsonic;
    }
}
