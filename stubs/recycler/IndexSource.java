// Compile-only stand-in for androidx.recyclerview's RecyclerView.ViewHolder as ItemTouchHelper reads it (a library internal); no job runs through it.
package recycler;

public class IndexSource {
    /**
     * Always 0 here; RecyclerView gives the holder's position, or -1 when it has none.
     */
    public int getPosition() {
        return 0;
    }
}
