// Compile-only stand-in for media3's MediaSession.ConnectionResult (a library internal); no job runs through it.
package session;

public class ConnectionResult {
}
