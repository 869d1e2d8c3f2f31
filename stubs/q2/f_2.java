// Compile-only stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (a library internal); no job runs through it.
package q2;

public class f_2 {
    public f_2(java.security.MessageDigest messageDigest) {
    }

    public java.security.MessageDigest digest;
}
