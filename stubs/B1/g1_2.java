// Compile-only stand-in for media3-session's MediaSession.ControllerInfo (a library internal under an obfuscated name); no job runs through it.
package B1;

public class g1_2 {
}
