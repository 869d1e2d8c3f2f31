// Compile-only stand-in for media3's DefaultTrackSelector.TrackInfo.Factory (a library internal); no job runs through it.
package selection;

import collect.FrozenListImpl;
import androidx.media3.common.TrackGroup;

public interface TrackInfoFactory {
    FrozenListImpl create(int rendererIndex, TrackGroup group, int[] formatSupports);
}
