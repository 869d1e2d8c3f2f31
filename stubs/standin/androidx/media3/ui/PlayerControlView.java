// Compile-only stand-in for media3-ui's PlayerControlView hidden members (settings window and adapters, fullscreen and subtitle button state, the player; a library internal); no job runs through it.
package standin.androidx.media3.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import o0.V_2;

public class PlayerControlView extends FrameLayout {
    public PopupWindow v;
    public int w;
    public V_2 u0;
    public ImageView H;
    public ImageView I;
    public ImageView J;
    public View K;
    public Drawable m0_2;
    public Drawable n0;
    public Drawable q0;
    public Drawable r0_3;
    public String o0_3;
    public String p0;
    public String s0;
    public String t0;
    public boolean v0;
    public SettingsAdapter q;
    public RecyclerView.Adapter r;
    public RecyclerView.Adapter t;

    public PlayerControlView(Context context) {
        super(context);
    }

    public void p() {
    }

    public void d(RecyclerView.Adapter adapter, View anchorView) {
    }

    public static class SettingsAdapter {
        public String[] j;
    }
}
