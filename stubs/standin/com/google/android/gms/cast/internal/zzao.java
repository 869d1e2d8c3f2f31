// Compile-only stand-in for play-services-cast's package-private zzao exception, thrown by a library role (Cast's session transfer); no job runs through it.
package standin.com.google.android.gms.cast.internal;

public class zzao extends Exception {
}
