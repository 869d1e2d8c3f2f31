/*
 * Adapts accessibility reporting for one of two kinds of target, chosen by mode. With mode 0 the
 * target is read as a CastSeekBar: the view is announced as a SeekBar, its progress is given as
 * the current item index, and scroll actions are offered while the view is enabled. With any other
 * mode the target is read as an IndicatorViewController, and the node is labelled by its text
 * input's EditText. All three overrides switch on the same mode set at construction.
 */
package app.ui.accessibility;

import textfield.IndicatorViewController;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.SeekBar;

import standin.com.google.android.gms.cast.framework.media.widget.CastSeekBar;

/**
 * Mode 0 presents a CastSeekBar target as a SeekBar; any other mode casts the target to IndicatorViewController.
 */
public final class ViewAccessibilityDelegate extends View.AccessibilityDelegate {
    /**
     * Fixed at construction: 0 selects the seek bar path, and every other value selects the text
     * field path.
     */
    public final int mode;
    /**
     * Must be a CastSeekBar when mode is 0 and an IndicatorViewController otherwise, or the casts
     * below throw ClassCastException.
     */
    public final Object target;

    public ViewAccessibilityDelegate(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Case 0 has no body, so it leaves the switch and runs the seek bar code after it, while
        // default returns early.
        switch (this.mode) {
            default: {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
            }
            case 0:
        }
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName(SeekBar.class.getName());
        CastSeekBar cast = (CastSeekBar)this.target;
        // getClass here throws NullPointerException when f is null, so the item count and index
        // are then not set.
        cast.f.getClass();
        // One item whose index is the current progress, so a progress of 40 is announced as index
        // 40.
        accessibilityEvent.setItemCount(1);
        accessibilityEvent.setCurrentItemIndex(cast.getProgress());
    }

    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        switch (this.mode) {
            default: {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // If the text input has no EditText, the node is left without a label.
                EditText editText = ((IndicatorViewController)this.target).textInputView.getEditText();
                if (editText == null) return;
                accessibilityNodeInfo.setLabeledBy((View)editText);
                return;
            }
            case 0:
        }
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(SeekBar.class.getName());
        // A disabled view is still reported as a SeekBar but gets no scroll actions.
        if (!view.isEnabled()) return;
        // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD.
        accessibilityNodeInfo.addAction(4096);
        accessibilityNodeInfo.addAction(8192);
    }

    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        switch (this.mode) {
            default: {
                return super.performAccessibilityAction(view, action, bundle);
            }
            case 0:
        }
        if (!view.isEnabled()) return false;
        // Standard actions are handled by the platform first, and only those it leaves unhandled
        // are checked below.
        if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        // Any action other than the two scroll actions is reported as not handled.
        if (action != 4096 && action != 8192) return false;
        CastSeekBar cast = (CastSeekBar)this.target;
        cast.f.getClass();
        cast.getProgress();
        cast.f.getClass();
        return false;
    }
}
