// Compile-only stand-in for a Glide FactoryPools.Factory that creates DecodeJobs (a library internal); no job runs through it.
package objectpool;

public class DecodeJobFactory {
    public DecodeJobFactory(Object owner, int kind) {
    }
}
