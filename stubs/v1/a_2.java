// Compile-only stand-in for media3's Tx3gParser (a library internal); no job runs through it.
package v1;

public class a_2 implements o1.l_2 {
    public a_2(java.util.List initializationData) {
    }
}
