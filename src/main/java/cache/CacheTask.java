package cache;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.Downloader;

import app.transport.DispatchingCallback;

import java.io.IOException;

/**
 * The download of one song's stream into the download cache (the app's downloader for
 * SongDownloadService's DownloadManager). Its writer reports the bytes cached to
 * DispatchingCallback, which tells the listener the percentage done.
 */
public class CacheTask implements Downloader {
    public Downloader.ProgressListener listener;

    private final DataSpec dataSpec;
    private final CacheDataSource dataSource;
    /**
     * cancel() can run on a different thread from download(), so the writer is volatile and
     * cancel() reads it once into a local.
     */
    private volatile CacheWriter writer;

    public CacheTask(DownloadRequest request, CacheDataSource.Factory dataSourceFactory) {
        // The request's custom cache key, when set, names the cache entry; remove() builds its key
        // from this same spec, so both reach one entry.
        this.dataSpec = new DataSpec.Builder().setUri(request.uri).setKey(request.customCacheKey).build();
        this.dataSource = dataSourceFactory.createDataSourceForDownloading();
    }

    @Override
    public void download(Downloader.ProgressListener progressListener) throws IOException {
        this.listener = progressListener;
        writer = new CacheWriter(dataSource, dataSpec, null, new DispatchingCallback(this, 0));
        // Blocks until the whole stream is cached, cancel() stops it, or an IOException is thrown.
        writer.cache();
    }

    @Override
    public void cancel() {
        CacheWriter current = writer;
        // A cancel before download() has made a writer does nothing.
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public void remove() {
        dataSource.getCache().removeResource(dataSource.getCacheKeyFactory().buildCacheKey(dataSpec));
    }
}
