// Compile-only stand-in for media3's TtmlParser (a library internal); no job runs through it.
package u1;

public class d implements o1.l_2 {
}
