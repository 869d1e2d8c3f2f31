// Compile-only stand-in for Guava's base.Joiner (a library internal); no job runs through it.
package escaping;

public class Escaper {
}
