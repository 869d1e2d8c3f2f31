// Compile-only stand-in for the custom-action Result of androidx.media's MediaBrowserServiceCompat (a library internal); no job runs through it.
package compat;

public class ActionResultSink extends ResultSink {
}
