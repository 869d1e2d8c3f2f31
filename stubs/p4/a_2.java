// Compile-only stand-in for play-services-base's SignInOptions (a library internal); no job runs through it.
package p4;

public class a_2 {
    public static a_2 b;
}
