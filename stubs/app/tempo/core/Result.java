// Compile-only stand-in for media3-session's LibraryResult (a library internal); no job runs through it.
package app.tempo.core;

public class Result {
    public static Result ofError(int errorCode) {
        return null;
    }
}
