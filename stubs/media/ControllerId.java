// Compile-only stand-in for media3-session's legacy MediaSessionManager.RemoteUserInfo (androidx.media3.session.legacy, a library internal); no job runs through it.
package media;

public class ControllerId {
    public ControllerId(String packageName, int pid, int uid) {
    }
}
