// Compile-only stand-in for a media3 EventDispatcher lambda, loadCompleted/loadCanceled (a library internal); no job runs through it.
package J0;

public class G_2 implements androidx.media3.common.util.Consumer {
    public G_2(Object dispatcher, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, z_2 mediaLoadData, int kind) {
    }

    @Override
    public void accept(Object listener) {
    }
}
