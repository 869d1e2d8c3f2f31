// Compile-only stand-in for media3's text renderer output (a library internal); no job runs through it.
package text;

import java.util.List;

public class CueRenderer {
    public static void deliver(CueRenderer renderer, List cues) {
    }
}
