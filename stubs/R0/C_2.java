// Compile-only stand-in for media3's SeekMap (a library internal); no job runs through it.
package R0;

public interface C_2 {
}
