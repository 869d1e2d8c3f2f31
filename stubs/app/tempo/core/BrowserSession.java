// Compile-only stand-in for media3-session's MediaLibrarySessionLegacyStub (a library internal); no job runs through it.
package app.tempo.core;

import media.BrowserServiceCore;

public class BrowserSession extends BrowserServiceCore {
}
