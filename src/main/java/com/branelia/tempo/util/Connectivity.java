package com.branelia.tempo.util;

/** The server the app is logged in to. */
public final class Connectivity {
    private Connectivity() {
    }

    /** The saved server address, or null when no server is set. */
    public static String getActiveServer() {
        String server = ServerPreferences.getServerAddress();
        // An empty saved address counts as no server, so callers only test for null.
        return server == null || server.isEmpty() ? null : server;
    }
}
