// Compile-only stand-in for media3's ReorderingSeiMessageQueue and BackgroundThreadStateHandler (library internals merged under this name); no job runs through it.
package M0;

public class t_2 {
    public Object backgroundState;
    public Object foregroundHandler;

    public t_2(n0.a_2 seiConsumer) {}
}
