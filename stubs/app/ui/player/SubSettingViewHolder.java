// Compile-only stand-in for media3-ui's PlayerControlView.SubSettingViewHolder (a library internal); no job runs through it.
package app.ui.player;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SubSettingViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    public View checkView;

    public SubSettingViewHolder(View itemView) {
        super(itemView);
    }
}
