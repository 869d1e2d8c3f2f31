// Compile-only stand-in for play-services-cast's LaunchOptions as the obfuscated Cast code names it (a library internal); no job runs through it.
package Q3;

public class i_2 {
}
