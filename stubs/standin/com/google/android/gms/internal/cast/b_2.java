// Compile-only stand-in for Cast's analytics event under the name b_2, which the app's own class com.google.android.gms.internal.cast.b_2 (the offline-cache setting) also bears; read by a library role (media.ActionRunnable kind 3); no job runs through it.
package standin.com.google.android.gms.internal.cast;

public class b_2 {
    public b_2(int eventType) {
    }
}
