/*
 * Draws a centred row of page dots along the bottom of a RecyclerView, one dot per five adapter
 * items. The dot for the page that holds the first visible item is filled. getItemOffsets reserves
 * bottomOffset under each item as room for the row. onDrawOver outlines every dot with
 * strokePaint, then finds the active page from the layout manager and fills that dot with
 * fillPaint.
 */
package app.ui.decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    public final Paint strokePaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final int dotRadius;
    public final int spacing;
    public final int bottomOffset;

    public PageIndicatorDecoration(int radius, int space, int offset, int circleStrokeColor, int circleFillColor) {
        // Turns a 1 dp stroke into pixels using the system display density.
        float dotStrokeWidth = 1f * Resources.getSystem().getDisplayMetrics().density;

        this.dotRadius = radius;

        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(dotStrokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(circleStrokeColor);

        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStrokeWidth(dotStrokeWidth);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(circleFillColor);

        this.spacing = space;
        this.bottomOffset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Every item gets a bottom inset of bottomOffset pixels, whatever the base offsets were.
        outRect.bottom = bottomOffset;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent) {
        if (parent.getAdapter() == null) return;

        // One dot for every group of five items
        final int itemCount = (int) Math.ceil(parent.getAdapter().getItemCount() / 5.0);
        // Five items give ceil(1.0) = 1 dot and draw nothing, while six items give 2 dots.
        if (itemCount <= 1) {
            return;
        }

        final float totalLength = dotRadius * 2 * itemCount;
        final float padding = spacing * Math.max(0, itemCount - 1);
        // With dotRadius 4, spacing 8 and 3 dots, the row is 24 + 16 = 40 px wide, and it starts
        // at (width − 40) / 2.
        final float indicatorTotalWidth = totalLength + padding;
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // The row sits bottomOffset plus a quarter of spacing above the parent's bottom edge.
        final float indicatorPosY = parent.getHeight() - bottomOffset - spacing / 4F;

        float itemWidth = dotRadius * 2 + spacing;
        // start is the centre of the first dot, and each later centre is one itemWidth further
        // along.
        float start = indicatorStartX + dotRadius;
        float x = start;
        for (int i = 0; i < itemCount; i++) {
            canvas.drawCircle(x, indicatorPosY, dotRadius, strokePaint);
            x += itemWidth;
        }

        final int activePosition;
        // Find active page (which should be highlighted)
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // GridLayoutManager is a subclass of LinearLayoutManager, so both branches make the
            // same call.
            activePosition = ((GridLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            activePosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        } else {
            // Under other layout managers only the outlines are drawn.
            return;
        }
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        final View activeChild = parent.getLayoutManager().findViewByPosition(activePosition);
        // If no view is laid out at that position, no dot is filled.
        if (activeChild == null) {
            return;
        }

        // Center of the active page's dot
        float activeCenterX = (float) Math.ceil(itemWidth * (activePosition / 5) + start);

        // Position 12 gives 12 / 5 = 2 by integer division, so the third dot is filled at ceil(2 ×
        // itemWidth + start).
        canvas.drawCircle(activeCenterX, indicatorPosY, dotRadius, fillPaint);
    }
}
