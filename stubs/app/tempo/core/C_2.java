// Compile-only stand-in for an unidentified library interface that DateConverter implements (a library internal); no job runs through it.
package app.tempo.core;

public interface C_2 {
}
