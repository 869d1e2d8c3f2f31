// Compile-only stand-in for datatransport's Priority (a library internal under an obfuscated name); no job runs through it.
package z3;

public class c_2 {
}
