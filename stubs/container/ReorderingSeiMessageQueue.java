// Compile-only stand-in for media3's ReorderingSeiMessageQueue and BackgroundThreadStateHandler (library internals merged under this name); no job runs through it.
package container;

public class ReorderingSeiMessageQueue {
    public Object backgroundState;
    public Object foregroundHandler;

    public ReorderingSeiMessageQueue(SeiConsumer seiConsumer) {}
}
