// Compile-only stand-in for datatransport's SchedulerConfig (a library internal); no job runs through it.
package J3;

public class b_2 {
}
