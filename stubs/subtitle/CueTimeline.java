// Compile-only stand-in for media3's Subtitle (a library internal); no job runs through it.
package subtitle;

import java.util.List;

public interface CueTimeline {
    long timeAt(int index);

    List cuesAt(long timeUs);

    int size();

    int indexAt(long timeUs);
}
