// Compile-only stand-in for play-services-basement's Scope hidden constructor (a library internal); no job runs through it.
package standin.com.google.android.gms.common.api;

public class Scope {
    public Scope(int versionCode, String scopeUri) {
    }
}
