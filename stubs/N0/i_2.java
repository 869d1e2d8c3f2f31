// Compile-only stand-in for media3's LoadErrorHandlingPolicy.FallbackOptions (a library internal); no job runs through it.
package N0;

public class i_2 {
    public int a;
    public int b;
}
