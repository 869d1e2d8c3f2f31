// Compile-only stand-in for datatransport's dagger InstanceFactory (a library internal); no job runs through it.
package F3;

public class c_2 {
    public Object f;
}
