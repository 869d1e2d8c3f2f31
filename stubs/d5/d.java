// Compile-only stand-in for Guava's CharMatcher (a library internal); no job runs through it.
package d5;

public class d {
    public static d f;
}
