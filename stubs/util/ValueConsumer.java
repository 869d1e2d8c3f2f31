// Compile-only stand-in for media3's util.Consumer (a library internal); no job runs through it.
package util;

public interface ValueConsumer {
    void accept(Object value);
}
