// Compile-only stand-in for appcompat's TintInfo (a library internal); no job runs through it.
package H0;

public class q_2 {
}
