// Compile-only stand-in for a media3 EventDispatcher lambda, loadError (a library internal); no job runs through it.
package J0;

public class H_2 implements androidx.media3.common.util.Consumer {
    public H_2(Object dispatcher, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, z_2 mediaLoadData, java.io.IOException error, boolean wasCanceled) {
    }

    @Override
    public void accept(Object listener) {
    }
}
