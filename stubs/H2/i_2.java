// Compile-only stand-in for Glide's DecodeJob.DiskCacheProvider (a library internal); no job runs through it.
package H2;

public interface i_2 {
}
