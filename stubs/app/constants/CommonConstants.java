// Compile-only stand-in for a static constant read on media3-session's children-changed path (a library internal, class-init artifact); no job runs through it.
package app.constants;

public class CommonConstants {
    public static String SHARED_KEY;
}
