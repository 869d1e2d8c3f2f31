// Compile-only stand-in for an unidentified media3 pending item (a library internal); no job runs through it.
package session;

public class PendingItem {
    public boolean done;
}
