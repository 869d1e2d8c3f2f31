// Compile-only stand-in for androidx.cardview's CardView hidden members (mContentPadding, mShadowBounds, the super.setPadding accessor); no job runs through it.
package standin.androidx.cardview.widget;

import android.graphics.Rect;

public class CardView {
    public Rect mContentPadding;
    public Rect mShadowBounds;

    public static void a(CardView cardView, int left, int top, int right, int bottom) {
    }
}
