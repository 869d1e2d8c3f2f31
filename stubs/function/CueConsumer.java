// Compile-only stand-in for media3's util.Consumer (a library internal); no job runs through it.
package function;

public interface CueConsumer {
    void accept(Object value);
}
