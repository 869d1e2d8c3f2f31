// Compile-only stand-in for media3-session's MediaSessionStub.SessionTask (a library internal); no job runs through it.
package session;

public interface SessionJob {
    Object runOnSession(SessionImpl session, ControllerRecord controller, int sequence);
}
