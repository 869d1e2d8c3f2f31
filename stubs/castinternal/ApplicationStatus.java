// Compile-only stand-in for play-services-cast's internal ApplicationStatus (a library internal); no job runs through it.
package castinternal;

public class ApplicationStatus {
    public String name;
}
