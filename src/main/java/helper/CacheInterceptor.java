package helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.branelia.tempo.App;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Offline cache: with no network, asks OkHttp for the cached response, however stale up to the configured limit. */
public class CacheInterceptor implements Interceptor {
    private final OfflineCacheSettings settings;

    public CacheInterceptor(OfflineCacheSettings settings) {
        this.settings = settings;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Online requests go out unchanged.
        if (!isOnline()) {
            // settings.maxStale is read per request: SubsonicRetrofit sets it after building this interceptor.
            request = request.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + settings.maxStale)
                    .build();
        }
        return chain.proceed(request);
    }

    private static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager the device counts as online.
        if (manager == null) {
            return true;
        }
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline.
        return network != null && network.isConnected();
    }
}
