// Compile-only stand-in for Guava's CharMatcher (a library internal); no job runs through it.
package strings;

public class CharMatcher {
    public static CharMatcher f;
}
