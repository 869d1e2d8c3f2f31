// Compile-only stand-in for a play-services-cast internal parcelable of an int and two flags (a library internal); no job runs through it.
package device;

public class StateFlags {
    public StateFlags(int value, boolean first, boolean second) {
    }
}
