// Compile-only stand-in for media3-session's SessionCommand (a library internal); no job runs through it.
package session;

public class ControlCommand {
    public int code;
    public String action;
}
