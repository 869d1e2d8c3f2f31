// Compile-only stand-in for media3-session's MediaSessionStub.sendSessionResult (a library internal); no job runs through it.
package session;

public class SessionStub {
    public static void sendResult(SessionImpl session, ControllerRecord controller, int sequence, TaskResult result) {
    }
}
