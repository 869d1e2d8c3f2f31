// Compile-only stand-in for media3's SessionError (a library internal); no job runs through it.
package B1;

public class n2_2 {
}
