// Compile-only stand-in for Glide's DecodeJob.DiskCacheProvider (a library internal); no job runs through it.
package diskcache;

public interface DiskCacheProvider {
}
