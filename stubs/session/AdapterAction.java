// Compile-only stand-in for a media3 controller-adapter lambda (a library internal); no job runs through it.
package session;

public class AdapterAction {
    public AdapterAction(ControllerAdapter adapter, int kind) {
    }
}
