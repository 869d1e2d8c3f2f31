// Compile-only stand-in for a media3 MetadataRetriever internal holding its handler (a library internal); no job runs through it.
package engine;

public class MetadataRetrieverInternal {
    public Handler c;

    public static class Handler {
        public Message a(int what) {
            return null;
        }
    }

    public static class Message {
        public void b() {
        }
    }
}
