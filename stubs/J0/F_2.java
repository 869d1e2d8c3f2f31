// Compile-only stand-in for a media3 EventDispatcher lambda, loadStarted (a library internal); no job runs through it.
package J0;

public class F_2 implements r0.i_2 {
    public F_2(Object dispatcher, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, z_2 mediaLoadData, int retryCount) {
    }
}
