// Compile-only stand-in for media3's Consumer (a library internal); no job runs through it.
package util;

public interface ValueCallback {
    void accept(Object value);
}
