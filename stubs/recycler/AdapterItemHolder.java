// Compile-only stand-in for androidx.recyclerview's ItemTouchHelper.RecoverAnimation (a library internal); no job runs through it.
package recycler;

public class AdapterItemHolder {
    public boolean detached;
    public IndexSource indexSource;
    public boolean ready;
}
