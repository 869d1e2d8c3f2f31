// Compile-only stand-in for a merged lambda class that here plays Glide's FactoryPools.Resetter (a library internal); no job runs through it.
package U4;

public class e_2 {
    public int f;
}
