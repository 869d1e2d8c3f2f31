// Compile-only stand-in for the custom-action Result of media3-session's legacy MediaBrowserServiceCompat (androidx.media3.session.legacy, a library internal); no job runs through it.
package compat;

public class ActionResultSink extends ResultSink {
}
