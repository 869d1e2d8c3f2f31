// Compile-only stand-in for media3's Util (a library internal); no job runs through it.
package util;

import app.tasks.ResultFuture;

public class CommonUtil {
    public static ResultFuture mapFuture(Object input, Object function) {
        return null;
    }
}
