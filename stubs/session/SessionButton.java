// Compile-only stand-in for media3-session's CommandButton (a library internal); no job runs through it.
package session;

public class SessionButton {
    public ControlCommand command;
}
