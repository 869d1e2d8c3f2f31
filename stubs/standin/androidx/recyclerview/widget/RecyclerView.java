// Compile-only stand-in for androidx.recyclerview's RecyclerView as read by ItemTouchHelper's swipe-dispatch runnable (a library internal, with the hidden mIsAttached); no job runs through it.
package standin.androidx.recyclerview.widget;

public class RecyclerView {
    public boolean mIsAttached;

    public androidx.recyclerview.widget.RecyclerView.ItemAnimator getItemAnimator() {
        return null;
    }

    /**
     * Drops action, returns false.
     */
    public boolean post(Runnable action) {
        return false;
    }
}
