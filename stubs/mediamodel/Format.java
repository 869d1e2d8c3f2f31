// Compile-only stand-in for media3's Format as renderer events pass it (a library internal); no job runs through it.
package mediamodel;

public class Format {
}
