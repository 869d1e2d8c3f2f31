// Compile-only stand-in for a media3 event-dispatcher listener holder (a library internal); no job runs through it.
package data;

public class ListenerBox {
    public Object listener;
}
