// Compile-only stand-in for androidx.media's MediaBrowserServiceCompat.ConnectionRecord (a library internal); no job runs through it.
package media;

public class ClientConnection {
}
