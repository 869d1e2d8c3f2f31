// Compile-only stand-in for an unidentified library interface implemented by a merged class (a library internal); no job runs through it.
package app.listen;

public interface ChangeListener {
}
