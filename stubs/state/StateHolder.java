// Compile-only stand-in for media3's BackgroundThreadStateHandler (a library internal); no job runs through it.
package state;

public class StateHolder {
    public Object state;
    public Object handler;
}
