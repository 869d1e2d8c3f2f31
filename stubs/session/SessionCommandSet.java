// Compile-only stand-in for media3-session's SessionCommands (a library internal); no job runs through it.
package session;

public class SessionCommandSet {
}
