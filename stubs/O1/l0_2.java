// Compile-only stand-in for androidx.recyclerview's RecyclerView.ViewHolder (a library internal); no job runs through it.
package O1;

import android.view.View;

public class l0_2 {
    public final View a;

    public l0_2(View itemView) {
        this.a = itemView;
    }
}
