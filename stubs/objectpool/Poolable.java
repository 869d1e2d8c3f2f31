// Compile-only stand-in for Glide's FactoryPools.Poolable (a library internal); no job runs through it.
package objectpool;

public interface Poolable {
    Verifier getVerifier();

    // Glide's StateVerifier; isReleased is its released flag.
    class Verifier {
        public boolean isReleased;
    }
}
