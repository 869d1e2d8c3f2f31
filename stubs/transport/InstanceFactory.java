// Compile-only stand-in for datatransport's dagger InstanceFactory (a library internal); no job runs through it.
package transport;

public class InstanceFactory {
    public Object f;
}
