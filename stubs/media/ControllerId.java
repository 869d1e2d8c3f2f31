// Compile-only stand-in for androidx.media's MediaSessionManager.RemoteUserInfo (a library internal); no job runs through it.
package media;

public class ControllerId {
    public ControllerId(String packageName, int pid, int uid) {
    }
}
