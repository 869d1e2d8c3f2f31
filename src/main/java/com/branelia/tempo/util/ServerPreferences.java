package com.branelia.tempo.util;

import com.branelia.tempo.App;

/** Reads the saved login of the current server from the app's preferences. */
public final class ServerPreferences {
    /**
     * The preference keys. Renaming one leaves any login saved under the old key unread.
     */
    private static final String SERVER = "server";
    private static final String USER = "user";
    private static final String PASSWORD = "password";
    private static final String TOKEN = "token";
    private static final String SALT = "salt";
    private static final String LOW_SECURITY = "low_security";

    private ServerPreferences() {
    }

    public static String getServerAddress() {
        // Every getter here returns null when its key was never saved, so callers must handle a
        // missing login.
        return App.getPreferences().getString(SERVER, null);
    }

    public static String getUser() {
        return App.getPreferences().getString(USER, null);
    }

    public static String getPassword() {
        return App.getPreferences().getString(PASSWORD, null);
    }

    public static String getToken() {
        return App.getPreferences().getString(TOKEN, null);
    }

    public static String getSalt() {
        return App.getPreferences().getString(SALT, null);
    }

    /** True when the server takes the plain password (p) instead of a token and salt. */
    public static boolean isLowSecurity() {
        return App.getPreferences().getBoolean(LOW_SECURITY, false);
    }
}
