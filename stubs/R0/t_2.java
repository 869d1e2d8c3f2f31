// Compile-only stand-in for media3's SeekMap.Unseekable (a library internal); no job runs through it.
package R0;

public class t_2 implements C_2 {
    public t_2(long durationUs) {
    }
}
