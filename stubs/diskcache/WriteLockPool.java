// Compile-only stand-in for Glide's DiskCacheWriteLocker.WriteLockPool (a library internal); no job runs through it.
package diskcache;

import java.util.Queue;

public class WriteLockPool {
    public Queue pool;

    public WriteLockPool(int kind) {
    }
}
