// Compile-only stand-in for media3's ReorderingSeiMessageQueue.SeiConsumer (a library internal); no job runs through it.
package sample;

import util.ParsableBuffer;

public interface SampleConsumer {
    void onSample(long presentationTimeUs, ParsableBuffer seiBuffer);
}
