/*
 * Reacts to layout changes of player control views, and kind chooses between two jobs. Kind 0
 * repositions an open settings popup after its view changes size. Any other kind recomputes
 * whether the controls need the minimal layout and schedules layout updates. Changes that alter
 * the layout are posted with view.post instead of being done inside the callback.
 */
package app.ui.player;

import android.view.View;
import android.view.ViewGroup;

import standin.androidx.media3.ui.PlayerControlView;

import java.util.Objects;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                PlayerControlView pcv = (PlayerControlView) obj;
                Objects.requireNonNull(pcv);
                // Only a change in width or height matters, and only while the popup is showing. A
                // move that keeps the same size is ignored.
                if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && pcv.settingsWindow.isShowing()) {
                    // The popup is resized first, so the offsets below use its new width and
                    // height.
                    pcv.updateSettingsWindowSize();
                    // The popup is placed at the right edge of the view, just above it, inset by
                    // settingsWindowMargin on both axes. For example, a 1080 px view, a 400 px popup and a
                    // margin of 16 give x = 664.
                    int w9 = (pcv.getWidth() - pcv.settingsWindow.getWidth()) - pcv.settingsWindowMargin;
                    int h9 = (-pcv.settingsWindow.getHeight()) - pcv.settingsWindowMargin;
                    // The -1 values for width and height keep the popup's current size while
                    // update moves it to the new offsets.
                    pcv.settingsWindow.update(view, w9, h9, -1, -1);
                }
                return;
            }
            default: {
                PlayerControlViewLayoutManager layoutManager = (PlayerControlViewLayoutManager) obj;

                // Recompute whether the controls still fit inside the root view
                int width = layoutManager.playerControlView.getWidth() - layoutManager.playerControlView.getPaddingLeft() - layoutManager.playerControlView.getPaddingRight();
                int height = layoutManager.playerControlView.getHeight() - layoutManager.playerControlView.getPaddingBottom() - layoutManager.playerControlView.getPaddingTop();
                View middleRow = layoutManager.centerControls;
                int horizontalPadding = 0;
                if (middleRow != null) {
                    horizontalPadding = middleRow.getPaddingLeft() + middleRow.getPaddingRight();
                }
                // The middle row's width excludes its horizontal padding. Its height adds the
                // vertical margins and then subtracts the vertical padding. With no middle row,
                // both padding corrections are 0.
                int width2 = PlayerControlViewLayoutManager.getWidthWithMargins(middleRow) - horizontalPadding;
                int middleHeight = 0;
                if (middleRow != null) {
                    middleHeight = middleRow.getHeight();
                    ViewGroup.LayoutParams layoutParams = middleRow.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        middleHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                int verticalPadding = 0;
                if (middleRow != null) {
                    verticalPadding = middleRow.getPaddingTop() + middleRow.getPaddingBottom();
                }
                middleHeight -= verticalPadding;
                // The required width is the larger of the middle row's content width and the
                // combined widths of timeView and overflowShowButton.
                int max = Math.max(width2, PlayerControlViewLayoutManager.getWidthWithMargins(layoutManager.timeView) + PlayerControlViewLayoutManager.getWidthWithMargins(layoutManager.overflowShowButton));
                View bottomRow = layoutManager.bottomBar;
                int height2 = 0;
                if (bottomRow != null) {
                    height2 = bottomRow.getHeight();
                    ViewGroup.LayoutParams layoutParams = bottomRow.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        height2 += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                // Minimal mode is needed when the width does not exceed the required width, or
                // when the height does not exceed two bottom bars plus the middle row. For
                // example, a height of 260 with a 60 px bottom bar and a 150 px middle row gives
                // 260 <= 270, so minimal mode is chosen.
                boolean exceedsSpace = width <= max || height <= height2 * 2 + middleHeight;
                if (layoutManager.isMinimalMode != exceedsSpace) {
                    layoutManager.isMinimalMode = exceedsSpace;
                    // The runnable is posted only when the mode flips, so repeated layouts in the
                    // same mode post nothing.
                    view.post(new LayoutUpdateRunnable(layoutManager, 1));
                }
                // This check uses the mode already updated above, so leaving minimal mode with a
                // new width posts both runnables in one callback.
                boolean widthChanged = right - left != oldRight - oldLeft;
                if (!layoutManager.isMinimalMode && widthChanged) {
                    view.post(new LayoutUpdateRunnable(layoutManager, 2));
                }
                return;
            }
        }
    }
}
