// Compile-only stand-in for media3's AudioBecomingNoisyManager receiver (a library internal); no job runs through it.
package x0;

public class b_2 {
    public Manager c;
    public Owner a;

    public static class Manager {
        public boolean g_2;
    }

    public static class Owner {
        public Player f;
    }

    public static class Player {
        public void u1(int reason, boolean playWhenReady) {
        }
    }
}
