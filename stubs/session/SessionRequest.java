// Compile-only stand-in for media3's Rating / LibraryParams as MediaSessionImpl takes them (a library internal); no job runs through it.
package session;

public class SessionRequest {
}
