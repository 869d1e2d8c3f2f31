// Compile-only stand-in for androidx.recyclerview's ItemTouchHelper (a library internal); no job runs through it.
package recycler;

import java.util.ArrayList;

import standin.androidx.recyclerview.widget.RecyclerView;

public class RecyclerHolder {
    public RecyclerView recyclerView;
    public ArrayList holders;
    public Updater updater;

    public static class Updater {
        public void update(IndexSource indexSource) {
        }
    }
}
