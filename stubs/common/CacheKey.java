// Compile-only stand-in for Glide's Key (a library internal); no job runs through it.
package common;

import java.security.MessageDigest;

public class CacheKey {
    public void updateDigest(MessageDigest digest) {
    }
}
