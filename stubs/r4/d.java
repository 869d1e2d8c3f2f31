// Compile-only stand-in for play-services-tasks' TaskCompletionSource as the obfuscated Cast code names it (a library internal); no job runs through it.
package r4;

public class d {
}
