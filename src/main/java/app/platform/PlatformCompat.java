/*
 * Static wrappers that each forward their arguments to one Android framework call: window bar
 * contrast, a cast media session, audio capture policy, TLS session tickets and executor-based
 * service binding.
 */
package app.platform;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.session.MediaSession;
import android.net.ssl.SSLSockets;
import android.view.Window;

import app.binding.ServiceBindCallback;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {
    public static void enforceNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static MediaSession createCastMediaSession(Context context) {
        // The session is tagged "CastMediaSession" and gets null as its session info bundle.
        return new MediaSession(context, "CastMediaSession", null);
    }

    public static void applyAllowedCapturePolicy(AudioAttributes.Builder builder, int n) {
        // The policy value is passed through unchecked.
        builder.setAllowedCapturePolicy(n);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, Executor executor, ServiceBindCallback serviceBindCallback) {
        // The callback serves as the service connection, its calls run on the given executor, and
        // bindService's result is returned.
        return context.bindService(intent, 4225, executor, serviceBindCallback);
    }
}
