// Compile-only stand-in for play-services-base's GoogleApiManager (a library internal); no job runs through it.
package app.util;

import java.util.Map;

public class ConnectionRegistry {
    public Map connections;
}
