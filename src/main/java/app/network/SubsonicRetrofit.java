/*
 * Builds a Retrofit client for a session's base URL, using a Gson converter with custom date
 * parsing and an OkHttp client that logs, applies offline-cache settings and writes to a disk
 * cache. The cache is a static field guarded by the class lock, so instances created for the same
 * cache directory reuse one Cache object. A custom SSL socket factory and trust manager are
 * installed only when the settings provide a factory.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import com.branelia.tempo.App;
import com.branelia.tempo.util.SslSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SubsonicRetrofit {
    /**
     * Shared by all instances and replaced only when the app cache directory differs from the one
     * it was opened on.
     */
    private static Cache cache;
    public final Retrofit retrofit;

    public SubsonicRetrofit(SubsonicSession subsonic) {
        Intrinsics.checkNotNullParameter(subsonic, "subsonic");
        helper.DateDeserializer jsonConfig = new helper.DateDeserializer();

        // Dates go through the app's deserializer; everything else has Gson's defaults.
        Gson providedGson = new GsonBuilder()
                .registerTypeAdapter(Date.class, jsonConfig)
                .create();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(subsonic.getUrl())
                .addConverterFactory(GsonConverterFactory.create(providedGson));

        helper.OfflineCacheSettings cacheData = new helper.OfflineCacheSettings();
        helper.CacheInterceptor cacheInterceptor = new helper.CacheInterceptor(cacheData);
        // 2,592,000 seconds is 30 days; it is set on the same settings object already passed to
        // the interceptor.
        cacheData.maxStale = 2592000;

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // The call timeout caps a whole call at two minutes, while the connect, read and write
        // limits apply to each phase separately.
        httpBuilder.callTimeout(2L, TimeUnit.MINUTES);
        httpBuilder.connectTimeout(20L, TimeUnit.SECONDS);
        httpBuilder.readTimeout(30L, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(30L, TimeUnit.SECONDS);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs headers and full bodies of both requests and responses.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpBuilder.addInterceptor(logging);
        // Application interceptors run in the order added, so the logger sees each request before
        // the cache interceptor does.
        httpBuilder.addInterceptor(cacheInterceptor);

        File cacheDirectory = App.getContext().getCacheDir();
        // Responses are cached under the app cache directory with a limit of 1024 * 1024 * 10 =
        // 10,485,760 bytes. Every client shares one Cache per folder, so their entries don't clash.
        synchronized (SubsonicRetrofit.class) {
            if (cache == null || !cache.directory().equals(cacheDirectory)) {
                cache = new Cache(cacheDirectory, 1024 * 1024 * 10);
            }
            httpBuilder.cache(cache);
        }
        SSLSocketFactory sslSocketFactory = SslSettings.sslSocketFactory;
        if (sslSocketFactory != null) {
            X509TrustManager trustManager = SslSettings.trustManager;
            Intrinsics.checkNotNullParameter(trustManager, "trustManager");
            // The builder makes the chain cleaner from the same trust manager, so certificate
            // checks match the socket factory.
            httpBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        }

        retrofit = builder.client(httpBuilder.build()).build();
    }
}
