// Compile-only stand-in for Glide's ExceptionPassthroughInputStream (a library internal); no job runs through it.
package toolkit;

import java.io.IOException;

public class ExceptionCatchingStream {
    public IOException exception;
}
