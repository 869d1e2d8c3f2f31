// Compile-only stand-in for an unidentified media3 controller adapter (a library internal); no job runs through it.
package session;

import media.ControllerId;

public class ControllerAdapter {
    public ControllerId current;
    public boolean active;

    public void attach(ControllerId id) {
    }

    public void submit(ConnectAction action, AdapterAction followUp) {
    }
}
