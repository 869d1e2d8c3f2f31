// Compile-only stand-in for media3's C constants (a library internal); no job runs through it.
package o0;

public class g {
    public static java.util.UUID d;
    public static java.util.UUID e;
}
