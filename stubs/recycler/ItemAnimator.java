// Compile-only stand-in for androidx.recyclerview's RecyclerView.ItemAnimator as ItemTouchHelper reads it (a library internal); no job runs through it.
package recycler;

public class ItemAnimator {
    public boolean isRunning() {
        return false;
    }
}
