// Compile-only stand-in for Glide's DiskCacheWriteLocker.WriteLock (a library internal); no job runs through it.
package diskcache;

import java.util.concurrent.locks.Lock;

public class WriteLock {
    public int interestedThreads;
    public Lock lock;
}
