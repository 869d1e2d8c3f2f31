// Compile-only stand-in for a value a media3 Consumer receives (a library internal); no job runs through it.
package session;

public class CommandEvent {
}
