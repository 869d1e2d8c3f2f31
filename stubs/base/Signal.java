// Compile-only stand-in for media3's ConditionVariable (a library internal); no job runs through it.
package base;

public class Signal {
    public boolean open() {
        return false;
    }
}
