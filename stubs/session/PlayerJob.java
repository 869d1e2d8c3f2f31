// Compile-only stand-in for media3-session's MediaSessionStub.ControllerPlayerTask (a library internal); no job runs through it.
package session;

public interface PlayerJob {
    void runWithPlayer(WrappedPlayer player, ControllerRecord controller);
}
