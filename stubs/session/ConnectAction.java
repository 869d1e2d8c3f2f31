// Compile-only stand-in for a media3 controller-adapter lambda (a library internal); no job runs through it.
package session;

import media.ControllerId;

public class ConnectAction {
    public ConnectAction(ControllerAdapter adapter, ControllerId id, int kind) {
    }
}
