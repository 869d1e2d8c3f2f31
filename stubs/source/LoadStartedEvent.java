// Compile-only stand-in for a media3 EventDispatcher lambda, loadStarted (a library internal); no job runs through it.
package source;

public class LoadStartedEvent implements androidx.media3.common.util.Consumer {
    public LoadStartedEvent(Object dispatcher, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int retryCount) {
    }

    /**
     * Calls no listener.
     */
    @Override
    public void accept(Object listener) {
    }
}
