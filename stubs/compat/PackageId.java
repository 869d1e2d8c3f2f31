// Compile-only stand-in for androidx.media's MediaSessionManager.RemoteUserInfo (a library internal); no job runs through it.
package compat;

public class PackageId {
    public PackageId(String packageName, int pid, int uid) {
    }
}
