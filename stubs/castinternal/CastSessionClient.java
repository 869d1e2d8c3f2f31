// Compile-only stand-in for play-services-cast's internal CastClientImpl (a library internal); no job runs through it.
package castinternal;

import java.util.HashMap;

public class CastSessionClient {
    public static final Logger LOGGER = null;
    public HashMap namespaceHandlers;

    public static class Logger {
        public void debug(String format, Object... args) {
        }
    }
}
