// Compile-only stand-in for media3's DvbParser (a library internal); no job runs through it.
package q1;

public class g implements o1.l_2 {
    public g(java.util.List initializationData) {
    }
}
