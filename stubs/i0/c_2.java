// Compile-only stand-in for a Glide FactoryPools.Factory that creates DecodeJobs (a library internal); no job runs through it.
package i0;

public class c_2 {
    public c_2(Object owner, int kind) {
    }
}
