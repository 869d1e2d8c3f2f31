// Compile-only stand-in for datatransport's EventStore (a library internal); no job runs through it.
package K3;

public class d {
}
