// Compile-only stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (a library internal); no job runs through it.
package diskcache;

public class PoolableDigestContainer {
    public PoolableDigestContainer(java.security.MessageDigest messageDigest) {
    }

    public java.security.MessageDigest digest;
}
