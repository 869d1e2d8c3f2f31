// Compile-only stand-in for datatransport's dagger Factory (a library internal); no job runs through it.
package F3;

public interface b_2 {
    Object get();
}
