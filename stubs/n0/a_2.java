// Compile-only stand-in for a merged media3 lambda class (here SeiReader's SeiConsumer, a library internal); no job runs through it.
package n0;

public class a_2 {
    public a_2(Object owner, int kind) {}
}
