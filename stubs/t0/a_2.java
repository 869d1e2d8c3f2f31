// Compile-only stand-in for media3's DatabaseProvider (a library internal); no job runs through it.
package t0;

public interface a_2 {
}
