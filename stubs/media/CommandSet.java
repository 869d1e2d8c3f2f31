// Compile-only stand-in for media3's Player.Commands (a library internal); no job runs through it.
package media;

public class CommandSet {
}
