// Compile-only stand-in for Guava's CharMatcher (a library internal under an obfuscated name); no job runs through it.
package d5;

public class d {
    public static d f;
}
