// Compile-only stand-in for datatransport's JobInfoScheduler (a library internal); no job runs through it.
package J3;

import android.content.Context;

public class d {
    public d(Context context, K3.d eventStore, b_2 config) {}
}
