// Compile-only stand-in for media3's BackgroundThreadStateHandler state-update function (a library internal); no job runs through it.
package engine;

public interface StateUpdater {
    Object apply(Object state);
}
