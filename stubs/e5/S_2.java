// Compile-only stand-in for Guava's ImmutableMap (a library internal); no job runs through it.
package e5;

public abstract class S_2 implements java.util.Map {
}
