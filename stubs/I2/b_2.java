// Compile-only stand-in for Glide's FactoryPools.Poolable (a library internal); no job runs through it.
package I2;

public interface b_2 {
    Verifier b();

    // Glide's StateVerifier; a is its released flag.
    class Verifier {
        public boolean a;
    }
}
