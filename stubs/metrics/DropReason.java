// Compile-only stand-in for transport-runtime's LogEventDropped.Reason (a library internal); no job runs through it.
package metrics;

public class DropReason {
    public static DropReason MESSAGE_TOO_OLD;
}
