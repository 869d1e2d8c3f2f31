// Compile-only stand-in for media3-session's ConnectedControllersManager (a library internal); no job runs through it.
package store;

import app.tempo.core.ControllerInfo;

public class CommandChecker {
    /**
     * Denies every command.
     */
    public boolean isCommandAllowed(ControllerInfo controller, int commandCode) {
        return false;
    }
}
