// Compile-only stand-in for Cast's internal Logger (a library internal); no job runs through it.
package logging;

public class DeviceLogger {
    public String tag;

    public void debug(String message, Object... args) {
    }

    public String format(String message, Object... args) {
        return null;
    }
}
