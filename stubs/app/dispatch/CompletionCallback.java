// Compile-only stand-in for a media3 controller info and datatransport's TransportScheduleCallback as two dead roles capture them (library internals); no job runs through it.
package app.dispatch;

public class CompletionCallback {
    public void onSchedule(Exception error) {
    }
}
