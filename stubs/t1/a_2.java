// Compile-only stand-in for media3's SubripParser (a library internal); no job runs through it.
package t1;

public class a_2 implements o1.l_2 {
}
