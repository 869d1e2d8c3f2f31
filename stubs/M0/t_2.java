// Compile-only stand-in for media3's ReorderingSeiMessageQueue (a library internal); no job runs through it.
package M0;

public class t_2 {
    public t_2(n0.a_2 seiConsumer) {}
}
