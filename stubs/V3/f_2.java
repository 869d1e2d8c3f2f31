// Compile-only stand-in for play-services-cast's ICastDeviceController proxy (zzag, a library internal); no job runs through it.
package V3;

public class f_2 extends com.google.android.gms.internal.cast.BaseProxy {
}
