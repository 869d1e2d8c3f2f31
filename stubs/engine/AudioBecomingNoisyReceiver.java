// Compile-only stand-in for media3's AudioBecomingNoisyManager receiver (a library internal); no job runs through it.
package engine;

public class AudioBecomingNoisyReceiver {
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
