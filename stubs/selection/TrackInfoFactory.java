// Compile-only stand-in for media3's DefaultTrackSelector.TrackInfo.Factory (a library internal); no job runs through it.
package selection;

import collect.FrozenListImpl;
import media.TrackGroupInfo;

public interface TrackInfoFactory {
    FrozenListImpl create(int rendererIndex, TrackGroupInfo group, int[] formatSupports);
}
