// Compile-only stand-in for Cast's internal Logger with its hidden members (tag and the format helper), as the output-switcher helper (OutputSwitcherHelper) holds it (a library internal); no job runs through it.
package logging;

public class DeviceLogger {
    public String tag;

    public void debug(String message, Object... args) {
    }

    /**
     * Null here; the library returns the formatted message.
     */
    public String format(String message, Object... args) {
        return null;
    }
}
