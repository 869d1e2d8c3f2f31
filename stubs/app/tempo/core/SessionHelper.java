// Compile-only stand-in for media3-session's MediaUtils (a library internal); no job runs through it.
package app.tempo.core;

public class SessionHelper {
    public static void execute(PlayerWrapper player, androidx.media3.session.MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
    }
}
