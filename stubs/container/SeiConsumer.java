// Compile-only stand-in for a merged media3 lambda class (here SeiReader's SeiConsumer, a library internal); no job runs through it.
package container;

public class SeiConsumer {
    public SeiConsumer(Object owner, int kind) {}
}
