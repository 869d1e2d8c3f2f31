// Compile-only stand-in for media3-session's MediaSessionLegacyStub (a library internal); no job runs through it.
package B1;

public class D1_2 {
    public W0_2 h;
}
