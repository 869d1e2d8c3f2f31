package com.branelia.tempo.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.network.SubsonicSession;

import com.branelia.tempo.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The test Subsonic server, stubs/subsonic_server.py: supysonic on a fresh library of a few songs,
 * behind a front that adds what supysonic lacks. The first use starts it, once per JVM (its address
 * is kept in a system property, which every Robolectric sandbox shares); it stops when the JVM
 * exits. Its log is target/subsonic-server.log.
 */
public final class SubsonicServer {
    public static final String USER = "tempo";
    public static final String PASSWORD = "tempo-secret";
    private static final String PYTHON = new File("/usr/bin/python3").canExecute() ? "/usr/bin/python3" : "python3";

    private SubsonicServer() {
    }

    /** The server's address, e.g. "http://127.0.0.1:41234". */
    public static String address() {
        synchronized (System.getProperties()) {
            if (System.getProperty("subsonic.server") == null) {
                start();
            }
            return System.getProperty("subsonic.server");
        }
    }

    private static void start() {
        try {
            Process process = new ProcessBuilder(PYTHON, "stubs/subsonic_server.py", USER, PASSWORD)
                    .redirectError(new File("target/subsonic-server.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                process.destroy();
                try {
                    process.waitFor(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }));
            // "READY <address> <library folder>"
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            if (line == null || !line.startsWith("READY ")) {
                throw new IllegalStateException("The Subsonic server did not start; see target/subsonic-server.log");
            }
            System.setProperty("subsonic.server", line.split(" ")[1]);
            System.setProperty("subsonic.server.library", line.split(" ")[2]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Saves the server as the app's server setting (server, user, password, low_security), as the
     * login does, and returns the app's client made from it.
     */
    public static SubsonicSession login(boolean lowSecurity) {
        save(address(), PASSWORD, lowSecurity);
        return App.getSubsonicClient(true);
    }

    public static void save(String server, String password, boolean lowSecurity) {
        App.getPreferences().edit().putString("server", server).putString("user", USER)
                .putString("password", password).putBoolean("low_security", lowSecurity).commit();
    }

    /** Adds count songs titled "ALBUM 0001", "ALBUM 0002", ... by artist to the library, and rescans it. */
    public static void addSongs(String artist, String album, int count) throws IOException, InterruptedException {
        addSongs(artist, album, count, 1);
    }

    /** Adds count songs of this many seconds each, as addSongs(artist, album, count) does. */
    public static void addSongs(String artist, String album, int count, int seconds) throws IOException, InterruptedException {
        library("--add", artist, album, String.valueOf(count), String.valueOf(seconds));
    }

    /** Takes the songs of an artist that addSongs added out of the library again. */
    public static void removeSongs(String artist) throws IOException, InterruptedException {
        library("--remove", artist);
    }

    private static void library(String action, String... arguments) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(Arrays.asList(PYTHON, "stubs/subsonic_server.py", action,
                System.getProperty("subsonic.server.library")));
        command.addAll(Arrays.asList(arguments));
        Process process = new ProcessBuilder(command)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectError(ProcessBuilder.Redirect.appendTo(new File("target/subsonic-server.log"))).start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("Changing the library failed; see target/subsonic-server.log");
        }
    }

    /** The server's "subsonic-response" to one call, read over plain HTTP: what the server holds. */
    public static JSONObject call(String method, String... namesAndValues) throws IOException, JSONException {
        StringBuilder url = new StringBuilder(address() + "/rest/" + method + "?u=" + USER + "&p=" + PASSWORD + "&v=1.13.0&c=test&f=json");
        for (int i = 0; i < namesAndValues.length; i += 2) {
            url.append('&').append(namesAndValues[i]).append('=').append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
        }
        try (InputStream in = new URL(url.toString()).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("subsonic-response");
        }
    }

    /** The id of the song with this title. */
    public static String songId(String title) throws IOException, JSONException {
        return call("search3", "query", title).getJSONObject("searchResult3").getJSONArray("song").getJSONObject(0).getString("id");
    }

    /**
     * Runs the main looper until the condition holds: the answers come on OkHttp's threads, and
     * LiveData posts them to the main thread.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Not reached in 30 s");
            }
            // The main looper runs with its clock going on, as a device's does.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
