// Compile-only stand-in for media3-session's MediaSession.ControllerInfo with its hidden members (a library internal); no job runs through it.
package app.tempo.core;

import media.ControllerId;

public class ControllerInfo {
    public MediaBrowserCallback callback;
    public ControllerId controllerId;
}
