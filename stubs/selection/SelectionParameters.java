// Compile-only stand-in for media3's DefaultTrackSelector.Parameters (a library internal); no job runs through it.
package selection;

public class SelectionParameters {
}
