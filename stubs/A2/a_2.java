// Compile-only stand-in for media3's LoadErrorHandlingPolicy.LoadErrorInfo (a library internal); no job runs through it.
package A2;

public class a_2 {
    public java.io.IOException g;
    public int f;
}
