// Compile-only stand-in for a datatransport Provider of the SchedulerConfig (a library internal); no job runs through it.
package X3;

public interface g {
    Object get();
}
