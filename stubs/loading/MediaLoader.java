// Compile-only stand-in for an unidentified library loader callback (a library internal); no job runs through it.
package loading;

import pending.LoadResult;

public class MediaLoader {
    public void startLoad(LoadRequest request) {
    }

    public void finishLoad(LoadResult result) {
    }
}
