/*
 * Sets horizontal insets so that columns share the spacing evenly, and puts spacing above every
 * row but the first.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        int column = position % spanCount;

        // With spanCount 3 and spacing 30, the left/right insets are 0/20, 10/10 and 20/0, so
        // every gap between columns adds up to 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // Positions below spanCount are in the first row, which gets no top inset.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
