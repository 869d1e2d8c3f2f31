// Compile-only stand-in for media3's DefaultBandwidthMeter with its hidden members (a library internal); no job runs through it.
package N0;

import android.content.Context;

public class h_2 {
    public int n;
    public boolean e;
    public String o;
    public Context a;
    public long l;
    public int g;
    public long h;
    public long i;
    public long k;
    public long j;
    public r_2 f;

    public long e(int networkType) {
        return 0;
    }

    public void f(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
    }
}
