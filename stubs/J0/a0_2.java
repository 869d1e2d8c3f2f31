// Compile-only stand-in for media3's SampleQueue SpannedData remove callback (a library internal); no job runs through it.
package J0;

public class a0_2 {
}
