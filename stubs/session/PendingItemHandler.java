// Compile-only stand-in for an unidentified media3 pending-item handler (a library internal); no job runs through it.
package session;

public interface PendingItemHandler {
    void handle(PendingItem item);
}
