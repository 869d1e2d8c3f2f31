// Compile-only stand-in for media3-session's MediaSessionImpl / MediaLibrarySessionImpl with their hidden members (a library internal); no job runs through it.
package app.tempo.core;

import android.view.KeyEvent;

public class MediaSessionImpl {
    public Object callback;
    public Multimap subscriptions;
    public Multimap callbackSubscriptions;
    public SessionDispatcher dispatcher;
    public PlayerWrapper playerWrapper;
    public android.os.Handler applicationHandler;

    public ControllerInfo prepareRequest(ControllerInfo controller) {
        return controller;
    }

    public void unsubscribe(ControllerInfo controller, String parentId) {
    }

    public boolean isSystemController(ControllerInfo controller) {
        return false;
    }

    public boolean handleKeyEvent(KeyEvent keyEvent, boolean doubleTapCompleted, boolean isMediaNotificationController) {
        return false;
    }

    /**
     * Always false here; media3 reports true once released.
     */
    public boolean isReleased() {
        return false;
    }

    /** Stands for Guava's HashMultimap. */
    public static class Multimap {
        public boolean put(Object key, Object value) {
            return false;
        }
    }
}
