// Compile-only stand-in for androidx.recyclerview's RecyclerView.Adapter (a library internal); no job runs through it.
package O1;

import android.view.ViewGroup;

public abstract class J_2 {
    public int a() {
        return 0;
    }

    public void g(l0_2 holder, int position) {
    }

    public l0_2 i(ViewGroup parent, int viewType) {
        return null;
    }
}
