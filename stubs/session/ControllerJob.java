// Compile-only stand-in for media3-session's MediaControllerStub.ControllerTask (a library internal); no job runs through it.
package session;

public interface ControllerJob {
    void runOnController(ControllerImpl controller);
}
