// Compile-only stand-in for play-services-cast's ICastDeviceController proxy (zzag, a library internal); no job runs through it.
package castinternal;

public class CastDeviceControllerProxy extends com.google.android.gms.internal.cast.BaseProxy {
}
