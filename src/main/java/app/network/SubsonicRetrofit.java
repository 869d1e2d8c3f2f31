package app.network;

import internal.DaoFactory;

import http.HttpCache;
import http.HttpClient;
import http.HttpClientBuilder;

import httputil.IndexDao;

import com.branelia.tempo.App;
import com.branelia.tempo.util.SslSettings;
import com.google.gson.reflect.TypeToken;

import platform.TlsPlatform;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import logging.LogLevel;
import logging.LoggingInterceptor;

import json.JsonParser;

import jsonsource.DownloadSource;

import jsonadapter.DatabaseHolder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SubsonicRetrofit {
    public final Retrofit retrofit;

    public SubsonicRetrofit(Subsonic subsonic) {
        DaoFactory.checkParameter(subsonic, "subsonic");
        DownloadSource downloadSource = DownloadSource.DEFAULT;
        HashMap hashMap = new HashMap();
        ArrayList typeFactories = new ArrayList();
        ArrayList reflectionFactories = new ArrayList();
        LinkedList<Object> objectsToRegister = new LinkedList<>();
        helper.DateDeserializer jsonConfig = new helper.DateDeserializer();

        JsonParser providedGson;
        {
            TypeToken dateType = TypeToken.get(Date.class);
            // Date is not generic, so its type equals its raw type and the flag passed here is
            // true.
            typeFactories.add(new DatabaseHolder(jsonConfig, dateType, dateType.getType() == dateType.getRawType()));

            // Capacity is both factory lists plus three slots; with one type factory and no
            // reflection factories that is 1 + 0 + 3 = 4.
            int max = typeFactories.size() + reflectionFactories.size() + 3;
            ArrayList factories = new ArrayList<>(max);

            // registered factories end up in reverse order
            factories.addAll(typeFactories);
            Collections.reverse(factories);

            // Reflection factories are reversed on their own and appended, so they always come
            // after every type factory.
            ArrayList extras = new ArrayList<>(reflectionFactories);
            Collections.reverse(extras);
            factories.addAll(extras);

            boolean sqlTypesSupported = jsonsupport.TypeSupport.available;
            new ArrayList<>(typeFactories);
            new ArrayList<>(reflectionFactories);
            // The map and the objects list are passed as copies, so the parser shares neither with
            // this constructor's locals.
            providedGson = new JsonParser(downloadSource, new HashMap<>(hashMap), true, factories, new ArrayList<>(objectsToRegister));
        }

        // Retrofit rejects a base URL whose path does not end with '/', so getUrl() must supply
        // one.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(subsonic.getUrl())
                .addConverterFactory(GsonConverterFactory.create(providedGson));

        com.google.android.gms.internal.cast.b_2 cacheData = new com.google.android.gms.internal.cast.b_2();
        helper.CacheInterceptor cacheInterceptor = new helper.CacheInterceptor(cacheData);
        cacheData.a = 2592000;

        HttpClientBuilder httpBuilder = new HttpClientBuilder();
        httpBuilder.callTimeoutMillis = IndexDao.durationMillis(2L, TimeUnit.MINUTES);
        httpBuilder.connectTimeoutMillis = IndexDao.durationMillis(20L, TimeUnit.SECONDS);
        httpBuilder.readTimeoutMillis = IndexDao.durationMillis(30L, TimeUnit.SECONDS);
        httpBuilder.writeTimeoutMillis = IndexDao.durationMillis(30L, TimeUnit.SECONDS);
        LoggingInterceptor logging = new LoggingInterceptor();
        logging.level = LogLevel.BODY;
        httpBuilder.interceptors.add(logging);
        httpBuilder.interceptors.add(cacheInterceptor);

        File cacheDirectory = App.getContext().getCacheDir();
        // Responses are cached under the app cache directory with a limit of 1024 * 1024 * 10 =
        // 10,485,760 bytes.
        HttpCache cache = new HttpCache(cacheDirectory, 1024 * 1024 * 10);
        httpBuilder.cache = cache;
        SSLSocketFactory sslSocketFactory = SslSettings.sslSocketFactory;
        // Without a socket factory from SslSettings, the builder keeps its own TLS settings
        // untouched.
        if (sslSocketFactory != null) {
            X509TrustManager trustManager = SslSettings.trustManager;
            // A custom socket factory needs its trust manager, which is checked before any TLS
            // field on the builder changes.
            DaoFactory.checkParameter(trustManager, "trustManager");
            if (sslSocketFactory.equals(httpBuilder.sslSocketFactory)) {
                trustManager.equals(httpBuilder.trustManager);
            }
            httpBuilder.sslSocketFactory = sslSocketFactory;
            TlsPlatform platform = TlsPlatform.instance;
            // The chain cleaner is built from the same trust manager installed below, so
            // certificate checks match the socket factory.
            httpBuilder.chainCleaner = TlsPlatform.instance.buildChainCleaner(trustManager);
            httpBuilder.trustManager = trustManager;
        }

        retrofit = builder.client(new HttpClient(httpBuilder)).build();
    }
}
