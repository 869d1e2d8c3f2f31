// Compile-only stand-in for an unidentified library interface that PlaybackHelper implements (a library internal); no job runs through it.
package q5;

public interface m_2 {
}
