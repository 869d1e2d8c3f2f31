// Compile-only stand-in for media3's SampleQueue SpannedData remove callback (a library internal); no job runs through it.
package source;

public class SpannedDataRemoveCallback {
}
