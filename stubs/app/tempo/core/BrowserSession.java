// Compile-only stand-in for media3-session's MediaLibrarySessionLegacyStub (a library internal); no job runs through it.
package app.tempo.core;

import media.BrowserServiceCore;

import store.CommandChecker;

public class BrowserSession extends BrowserServiceCore {
    public CommandChecker commandChecker;
    public MediaSessionImpl sessionImpl;
}
