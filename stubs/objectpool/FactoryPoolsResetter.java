// Compile-only stand-in for a merged lambda class that here plays Glide's FactoryPools.Resetter (a library internal); no job runs through it.
package objectpool;

public class FactoryPoolsResetter {
    public int f;
}
