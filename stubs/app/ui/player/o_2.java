// Compile-only stand-in for media3-ui's PlayerControlView.SubSettingViewHolder (a library internal); no job runs through it.
package app.ui.player;

import android.view.View;
import android.widget.TextView;

import O1.l0_2;

public class o_2 extends l0_2 {
    public TextView textView;
    public View checkView;

    public o_2(View itemView) {
        super(itemView);
    }
}
