// Compile-only stand-in for media3-session's PlayerWrapper (a library internal); no job runs through it.
package app.tempo.core;

public class PlayerWrapper {
}
