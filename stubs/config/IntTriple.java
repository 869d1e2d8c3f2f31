// Compile-only stand-in for a play-services-cast parcelable of three ints (a library internal); no job runs through it.
package config;

public class IntTriple {
    public IntTriple(int first, int second, int third) {
    }
}
