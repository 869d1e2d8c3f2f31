// Compile-only stand-in for Kotlin's Charsets (a library internal); no job runs through it.
package R5;

public class a_2 {
    public static java.nio.charset.Charset a;
}
