// Compile-only stand-in for play-services-cast's CastClientImpl (zzx, a library internal); no job runs through it.
package V3;

public class u_2 extends com.google.android.gms.common.internal.a_2 {
}
