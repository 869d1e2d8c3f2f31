// Compile-only stand-in for media3's DefaultAnalyticsCollector (a library internal); no job runs through it.
package y0;

public class d {
    public Listeners k;

    public Object W() {
        return null;
    }

    public void b0(Object eventTime, int eventFlag, b_2 event) {
    }

    public static class Listeners {
        public void d() {
        }
    }
}
