// Compile-only stand-in for media3's DefaultAudioSink with its hidden members (a library internal); no job runs through it.
package audio;

public class DefaultAudioSink {
    public long j0;
    public Listener s;

    public static class Listener {
        public void f() {
        }
    }
}
