// Compile-only stand-in for a media3 Util static read for its class-init side effect (a library internal); no job runs through it.
package base;

public class Platform {
    public static String name;
}
