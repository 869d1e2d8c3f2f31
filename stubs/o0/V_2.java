// Compile-only stand-in for media3's Player (a library internal); no job runs through it.
package o0;

public interface V_2 {
    boolean N0(int command);

    k0_2 v0();

    void y0(k0_2 parameters);
}
