// Compile-only stand-in for media3's Timeline (a library internal); no job runs through it.
package timeline;

public class Timeline {
    public boolean isEmpty() {
        return false;
    }

    public Object getUidOfPeriod(int periodIndex) {
        return null;
    }

    public WindowInfo getPeriod(int periodIndex, WindowInfo period, boolean setIds) {
        return null;
    }

    public int getIndexOfPeriod(Object uid) {
        return 0;
    }
}
