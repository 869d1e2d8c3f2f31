// Compile-only stand-in for a media3 forwarding renderer-event listener (a library internal); no job runs through it.
package listener;

public class ListenerWrapper {
    public PlayerListener delegate;
}
