// Compile-only stand-in for Glide's load.engine.LockedResource (a library internal); no job runs through it.
package glideengine;

public class LockedResource {
}
