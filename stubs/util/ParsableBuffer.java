// Compile-only stand-in for media3's ParsableByteArray (a library internal); no job runs through it.
package util;

public class ParsableBuffer {
}
