// Compile-only stand-in for media3's SessionCommands (a library internal); no job runs through it.
package B1;

public class m2_2 {
    public static m2_2 b;
}
