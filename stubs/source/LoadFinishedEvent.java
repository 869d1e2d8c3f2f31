// Compile-only stand-in for a media3 EventDispatcher lambda, loadCompleted/loadCanceled (a library internal); no job runs through it.
package source;

public class LoadFinishedEvent implements androidx.media3.common.util.Consumer {
    public LoadFinishedEvent(Object dispatcher, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
    }

    /**
     * Calls no listener.
     */
    @Override
    public void accept(Object listener) {
    }
}
