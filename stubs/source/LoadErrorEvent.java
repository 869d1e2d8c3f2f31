// Compile-only stand-in for a media3 EventDispatcher lambda, loadError (a library internal); no job runs through it.
package source;

public class LoadErrorEvent implements androidx.media3.common.util.Consumer {
    public LoadErrorEvent(Object dispatcher, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, java.io.IOException error, boolean wasCanceled) {
    }

    /**
     * Calls no listener.
     */
    @Override
    public void accept(Object listener) {
    }
}
