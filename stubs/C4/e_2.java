// Compile-only stand-in for an unidentified library class (a library internal); no job runs through it.
package C4;

public class e_2 {
}
