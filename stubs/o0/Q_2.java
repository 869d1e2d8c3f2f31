// Compile-only stand-in for media3's Player.Commands (a library internal); no job runs through it.
package o0;

public class Q_2 {
    public static Q_2 b;
}
