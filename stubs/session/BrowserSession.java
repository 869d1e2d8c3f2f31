// Compile-only stand-in for media3's MediaLibraryServiceLegacyStub (a library internal); no job runs through it.
package session;

public class BrowserSession {
    public SessionHost host;
}
