/*
 * Gathers static media and data helpers together with one class that implements many interfaces
 * with fixed or empty answers, and mode picks the behaviour of a few of these. The static helpers
 * convert between Date and epoch milliseconds with null passing through, and build and start a
 * MediaCodec from a DownloadRepository's fields. Others choose track fallbacks and retry delays
 * for failed media loads, and start a music directory request whose result arrives later in a
 * LiveData. The instance methods include DRM methods that throw or do nothing, HLS parser
 * factories, a ViewModel factory, extractor outputs, and Retrofit callbacks that log only when
 * mode is 27.
 */
package app.ui.shape;

import app.tempo.core.C_2;

import media.CallbackRegistry;

import M1.ListenerRegistrar;

import app.database.insert.DownloadRepository;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaDrmException;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException;
import androidx.media3.extractor.SeekMap;
import standin.androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.branelia.tempo.App;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shared implementation of several small interfaces; also converts between dates and epoch milliseconds. */
public class DateConverter implements app.dispatch.ExoMediaDrm, C_2, hls.HlsPlaylistParserFactory, codec.MediaCodecAdapterFactory, ViewModelProvider.Factory, K0.c_2, L1.p_2, ListenerRegistrar, M3.a_2, P2.a_2, extractor.PositionMapper, extractor.ExtractorOutput, Callback {

    public static DateConverter instance;

    public static Long toMillis(Date date) {
        // A null Date maps to a null Long instead of being unboxed, and the epoch start maps to 0.
        return date != null ? date.getTime() : null;
    }

    public static Date toDate(Long timeMillis) {
        // A null Long gives a null Date, and any other value becomes a Date at that many
        // milliseconds.
        return timeMillis != null ? new Date(timeMillis) : null;
    }

    /**
     * Chooses behaviour per instance: 27 turns on the queue-save logging in the callbacks, and the
     * two-argument constructor sets 3.
     */
    public final int mode;

    /** Creates a new instance. */
    public DateConverter(int mode) {
        this.mode = mode;
    }

    /** Rethrows the given throwable unchanged, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as it is. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) throwable;
    }

    public static MediaCodec createCodec(DownloadRepository downloadRepository) throws IOException {
        String codecName = ((MediaCodecInfo)downloadRepository.keyToContent).name;
        // The trace section is named after the codec, so system traces show which codec's creation
        // took the time.
        Trace.beginSection((String)("createCodec:" + codecName));
        MediaCodec mediaCodec = MediaCodec.createByCodecName((String)codecName);
        Trace.endSection();
        return mediaCodec;
    }

    /**
     * Returns a track fallback for the listed HTTP response codes while more than one track remains,
     * otherwise null.
     */
    public static LoadErrorHandlingPolicy.FallbackSelection getFallbackSelectionFor(LoadErrorHandlingPolicy.FallbackOptions fallbackOptions, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        IOException exception = loadErrorInfo.exception;
        // Only InvalidResponseCodeException can lead to a fallback, and every other error gives
        // null.
        if (exception instanceof InvalidResponseCodeException) {
            int errorCode = ((InvalidResponseCodeException)exception).responseCode;
            if (errorCode == 403 || errorCode == 404 || errorCode == 410 || errorCode == 416 || errorCode == 500 || errorCode == 503) {
                int remainingTracks = fallbackOptions.numberOfTracks - fallbackOptions.numberOfExcludedTracks;
                // The fallback needs at least two remaining: numberOfTracks = 3, numberOfExcludedTracks = 1
                // qualifies, numberOfTracks = 2, numberOfExcludedTracks = 1 returns null.
                if (remainingTracks > 1) {
                    // Excludes the failing track for DEFAULT_TRACK_EXCLUSION_MS.
                    return new LoadErrorHandlingPolicy.FallbackSelection(LoadErrorHandlingPolicy.FALLBACK_TYPE_TRACK, DefaultLoadErrorHandlingPolicy.DEFAULT_TRACK_EXCLUSION_MS);
                }
                return null;
            }
        }
        return null;
    }

    @NonNull
    public static MutableLiveData fetchMusicDirectory(String id){
        // Returned at once and empty, and it gets a value only when the enqueued call completes.
        MutableLiveData liveData = new MutableLiveData();

        app.network.BrowsingClient browsingClient = App.getSubsonicClient(false).getBrowsingClient();
        Log.d("BrowsingClient", "getMusicDirectory()");
        // The session's parameters go with the directory id as query parameters.
        HashMap<String, String> queryParamMap = browsingClient.session.getParams();
        browsingClient.service
                .getMusicDirectory(queryParamMap, id)
                .enqueue(new app.database.ops.LiveDataCallback(liveData, 10));

        return liveData;
    }

    /** Returns the retry delay in milliseconds, or a negative sentinel when the error must not be retried. */
    public static long getRetryDelayMs(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        Throwable error = loadErrorInfo.exception;
        if (error instanceof ParserException
                || error instanceof FileNotFoundException
                || error instanceof CleartextNotPermittedException
                || error instanceof UnexpectedLoaderException) {
            // These four types stop retries at once, without looking at their causes.
            return C.TIME_UNSET;
        }
        Throwable cause = error;
        // Walks the cause chain from the error itself until getCause returns null.
        while (true) {
            if (cause == null) {
                // The delay grows by 1000 ms per step and caps at 5000: errorCount = 1 gives 0,
                // errorCount = 3 gives 2000, errorCount = 7 or more gives 5000.
                return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
            }
            // A DataSourceException with reason ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE (2008)
            // anywhere in the cause chain also stops retries.
            if ((cause instanceof DataSourceException) && ((DataSourceException) cause).reason == PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE) {
                return C.TIME_UNSET;
            }
            cause = cause.getCause();
        }
    }

    // Implements app.dispatch.ExoMediaDrm.

    public ExoMediaDrm.ProvisionRequest v() {
        // Methods that need an open session throw IllegalStateException, and M never returns a
        // session id, so these are not reached through a real session.
        throw new IllegalStateException();
    }

    public void x(byte[] data) {
        throw new IllegalStateException();
    }

    public byte[] M() throws MediaDrmException {
        // Opening a session always fails with this checked MediaDrmException.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    public void l(byte[] data) {
    }

    public void f() {
    }

    public void e(Context context, int i) {
    }

    public void h(int i, Serializable serializable) {
    }

    public boolean r(Context context, int i) { return false; }

    public int C() {
        return 1;
    }

    public void i(byte[] data, byte[] extra) {
        throw new IllegalStateException();
    }

    public boolean L(String name, byte[] data) {
        throw new IllegalStateException();
    }

    public short b() {
        return 0;
    }

    public short[] j() {
        return null;
    }

    public void a() {
    }

    public ExoMediaDrm.KeyRequest z(byte[] data, List list, int i, HashMap map) {
        throw new IllegalStateException();
    }

    public byte[] t(byte[] data, byte[] extra) {
        throw new IllegalStateException();
    }

    public Map<String, String> k(byte[] data) {
        throw new IllegalStateException();
    }

    public void I(ExoMediaDrm.OnEventListener value) {
    }

    public androidx.media3.decoder.CryptoConfig J(byte[] data) { throw new IllegalStateException(); }

    public Short H(short s) {
        return null;
    }

    public Integer N(short s) {
        return null;
    }

    public void A(short s, short other) {
    }

    public void B() { }

    /**
     * Sets mode 3, and the getClass calls throw NullPointerException if either argument is null.
     */
    public DateConverter(C4.e_2 first, C4.e_2 second) {
        this(3);
        first.getClass();
        second.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Maps a time to itself, so 5000 µs gives 5000.
     */
    @Override
    public long timeUsToTargetTime(long l) { return l; }

    /**
     * Wall-clock time in milliseconds since the epoch.
     */
    public long w() { return System.currentTimeMillis(); }

    @Override
    public void seekMap(SeekMap ignored) { }

    /**
     * Each call returns a new DiscardingTrackOutput, and nothing is kept per id or type.
     */
    @Override
    public extractor.TrackOutput track(int id, int type) { return new extractor.DiscardingTrackOutput(); }

    /**
     * Acts as an empty sequence: next is always false, and d and E always throw
     * NoSuchElementException.
     */
    public boolean next() { return false; }

    public long d() { throw new NoSuchElementException(); }

    public long E() { throw new NoSuchElementException(); }

    /**
     * 7 maps to 6, and every other value, including 6, maps to 3.
     */
    public int mapMediaType(int i) { return i == 7 ? 6 : 3; }

    public CharSequence D(Preference preference) {
        // Needs a ListPreference or throws ClassCastException, and a null or empty entry falls
        // back to a string resource from its context.
        ListPreference listPreference = (ListPreference) preference;
        return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.mContext.getString(2131952241) : listPreference.getEntry();
    }

    @NonNull
    public ViewModel create(@NonNull Class cls) {
        // The requested class is ignored, and every call returns a new NavControllerViewModel.
        return new navigation.NavControllerViewModel();
    }

    @NonNull
    public ParsingLoadable.Parser m(@NonNull hls.HlsMultivariantPlaylist primary, @Nullable hls.HlsMediaPlaylist secondary) {
        // m passes both playlists to a new parser, and G builds one with neither.
        return new hls.HlsPlaylistParser(primary, secondary);
    }

    @NonNull
    public ParsingLoadable.Parser G() {
        return new hls.HlsPlaylistParser();
    }

    @NonNull
    @Override
    public codec.MediaCodecAdapter createAdapter(DownloadRepository downloadRepository) throws IOException {
        // Declared outside the try so that the failure path can release a codec that was already
        // created.
        MediaCodec mediaCodec = null;
        Exception exception;
        try {
            mediaCodec = DateConverter.createCodec(downloadRepository);
            Trace.beginSection((String)"configureCodec");
            // The repository fields are cast to the codec inputs: keyToContent as MediaCodecInfo,
            // addedIds as Surface, idToKey as MediaFormat, storage as MediaCrypto and
            // fallbackStorage as TintTypedArray.
            Surface surface = (Surface)downloadRepository.addedIds;
            // CONFIGURE_FLAG_DETACHED_SURFACE is passed only with no surface, detachedSurfaceSupported set and API level 35 or higher.
            int flags = surface == null && ((MediaCodecInfo)downloadRepository.keyToContent).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35 ? MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE : 0;
            mediaCodec.configure(
                    (MediaFormat)downloadRepository.idToKey, 
                    surface, 
                    (MediaCrypto)downloadRepository.storage, 
                    flags
                    );
            Trace.endSection();
            Trace.beginSection((String)"startCodec");
            mediaCodec.start();
            Trace.endSection();
            // The codec is already configured and started when it is wrapped.
            return new CallbackRegistry(mediaCodec, (tint.TintTypedArray)downloadRepository.fallbackStorage);
        } catch (IOException ioException) {
            exception = ioException;
        } catch (RuntimeException runtimeException) {
            exception = runtimeException;
        }
        // If createCodec itself threw, mediaCodec is still null and there is nothing to release.
        if (mediaCodec != null) {
            mediaCodec.release();
        }
        // rethrow throws the caught exception unchanged, and the throw keyword only tells the
        // compiler that the method ends here.
        throw rethrow(exception);
    }

    public void onFailure(@NonNull Call call, @NonNull Throwable throwable) {
        // In every other mode failures are ignored without logging.
        if (this.mode == 27) {
            Log.e("QueueRepository", "Play queue save failed", throwable);
        }
    }

    public void onResponse(@NonNull Call call, @NonNull Response response) {
        if (this.mode == 27) {
            // isSuccessful holds for HTTP status codes 200–299, and any other code is logged with
            // its number.
            if (response.isSuccessful()) {
                Log.d("QueueRepository", "Play queue saved successfully");
                return;
            }
            Log.d("QueueRepository", "Play queue save failed with code: " + response.code());
        }

    }

    /**
     * Has no effect.
     */
    public void setEnabled(boolean enabled) {
    }
}
