// Compile-only stand-in for OkHttp's PublicSuffixDatabase (a library internal); no job runs through it.
package okhttp3.internal.publicsuffix;

public class a_2 {
    public static o6.z_2 g_2;
}
