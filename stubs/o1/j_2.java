// Compile-only stand-in for media3's SubtitleParser.Factory (a library internal); no job runs through it.
package o1;

public interface j_2 {
    int b(o0.p_2 format);

    l_2 d(o0.p_2 format);

    boolean j(o0.p_2 format);
}
