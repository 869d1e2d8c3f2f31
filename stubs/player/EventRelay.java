// Compile-only stand-in for media3's MediaSourceList.ForwardingEventListener (a library internal); no job runs through it.
package player;

public class EventRelay {
    public Host host;

    public static class Host {
        public Object analyticsListener;
    }
}
