// Compile-only stand-in for media3's LoadEventInfo (a library internal under an obfuscated name); no job runs through it.
package J0;

public class u_2 {
}
