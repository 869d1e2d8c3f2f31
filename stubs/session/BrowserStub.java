// Compile-only stand-in for a media3 legacy-stub lambda holder (a library internal); no job runs through it.
package session;

public class BrowserStub {
    public BrowserSession browserSession;
}
