// Compile-only stand-in for a media3 ListenerSet.Event lambda (a library internal); no job runs through it.
package y0;

public class b_2 {
    public b_2(int kind) {
    }
}
