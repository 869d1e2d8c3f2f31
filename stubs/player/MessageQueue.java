// Compile-only stand-in for a Cast analytics event holder (a library internal); no job runs through it.
package player;

public class MessageQueue {
    public boolean remote;

    public MessageQueue(int first, int second) {
    }
}
