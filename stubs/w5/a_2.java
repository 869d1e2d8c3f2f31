// Compile-only stand-in for datatransport's javax.inject Provider copy (a library internal); no job runs through it.
package w5;

public interface a_2 {
    Object get();
}
