// Compile-only stand-in for Glide's GlideExecutor.DefaultThreadFactory (a library internal); no job runs through it.
package glideexec;

public class GlideRequestRunner {
    public boolean strictMode;
    public Object request;
}
