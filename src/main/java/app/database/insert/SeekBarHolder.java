/*
 * Serves as another multi-role holder whose three untyped slots are read according to which
 * constructor or setter filled them. As a pool wrapper, acquire and release pass objects through a
 * pool and mark Poolable objects as in use or released. As an artist-albums callback, it turns a
 * reply into album items, optionally led by an instant-mix item, and completes a future. As a
 * section reader, b must run before c, because c reads the timestamp adjuster, format and track
 * output that b stores. It also gathers partial results behind a countdown and builds a transport
 * context from a backend name, extras and priority.
 */
package app.database.insert;

import extractor.TrackOutput;

import android.util.Log;

import app.database.ops.ResultCallback;
import app.database.ops.ResultHandler;

import com.branelia.tempo.App;
import com.branelia.tempo.R;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.ArtistID3;
import com.google.android.datatransport.Priority;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;

import base.TimestampAdjuster;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import extractor.SectionPayloadReader;
import extractor.TrackIdGenerator;

public final class SeekBarHolder implements Callback<ApiResponse>, ResultHandler, SectionPayloadReader {
    public Object target;
    public Object helper;
    public Object config;

    public SeekBarHolder() {}

    /**
     * The starting format fixes the container type to transport stream and the sample type to the
     * given MIME type; b publishes it when the track is created.
     */
    public SeekBarHolder(String mimeType) {
        mediaformat.FormatBuilder builder = new mediaformat.FormatBuilder();
        builder.containerMimeType = MimeTypes.normalizeMimeType("video/mp2t");
        builder.sampleMimeType = MimeTypes.normalizeMimeType(mimeType);
        this.helper = new mediaformat.Format(builder);
    }

    public SeekBarHolder(boolean marker, Object helper, Object config, Object target) {
        this.helper = helper;
        this.config = config;
        this.target = target;
    }

    public SeekBarHolder(Object target, Object helper, Object config) {
        this.target = target;
        this.helper = helper;
        this.config = config;
    }

    public boolean release(Object element) {
        if (element instanceof objectpool.Poolable) {
            ((objectpool.Poolable) element).getVerifier().isReleased = true;
        }
        // Lists are cleared before returning to the pool unless the resetter's f value is 8, in
        // which case their contents are kept.
        switch (((objectpool.FactoryPoolsResetter) this.config).f) {
            case 8:
                break;
            default:
                ((List) element).clear();
                break;
        }
        return ((androidx.core.util.Pools.Pool) this.target).release(element);
    }

    public Object acquire() {
        androidx.core.util.Pools.Pool objectPool = (androidx.core.util.Pools.Pool) this.target;
        Object object = objectPool.acquire();
        if (object == null) {
            // Pool is empty: create a new instance through the factory
            object = ((objectpool.FactoryPoolsFactory) this.helper).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(object.getClass()));
            }
        }
        // Clearing the flag marks the object as in use, whether it came from the pool or the
        // factory.
        if (object instanceof objectpool.Poolable) {
            ((objectpool.Poolable) object).getVerifier().isReleased = false;
        }
        return object;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Every level is checked before the album list is read. If any check fails, the callback
        // gets an error.
        if (response.isSuccessful() && response.body() != null && response.body().getSubsonicResponse().getArtist() != null && response.body().getSubsonicResponse().getArtist().getAlbums() != null) {
            List<AlbumID3> albums = response.body().getSubsonicResponse().getArtist().getAlbums();
            ArrayList list = new ArrayList();
            // The song total skips albums with a null count, so they add nothing toward the
            // instant-mix thresholds.
            int songsInAlbums = 0;
            for (AlbumID3 album : albums) {
                if (album.getSongCount() != null) {
                    songsInAlbums += album.getSongCount();
                }
                String title = album.getName();
                String subtitle = album.getArtist();
                String genre = album.getGenre();
                // Album media ids are the album id prefixed with "[albumID]".
                String mediaId = "[albumID]" + album.getId();
                list.add(SessionMediaRepository.buildMediaItem((SessionMediaRepository) this.target, title, subtitle, genre, mediaId, false, album.getCoverArtId()));
            }
            // An instant mix needs at least 2 albums and 20 songs. Its size is 12, or 15 from 30
            // songs, or 18 from 40; for example, three albums with 10, 12 and 11 songs total 33
            // and give 15.
            if (albums.size() >= 2 && songsInAlbums >= 20) {
                int songsPerMix = 12;
                if (songsInAlbums >= 40) {
                    songsPerMix = 18;
                } else if (songsInAlbums >= 30) {
                    songsPerMix = 15;
                }

                ArtistID3 artist = response.body().getSubsonicResponse().getArtist();
                String title = App.getContext().getString(R.string.label_instant_mix);
                String subtitle = "By Tempus";
                String genre = "Instant Mix";
                // The mix id carries the chosen size in brackets, followed by the string held in
                // helper, for example "[instantMixSource][15]" plus that string.
                String mediaId = "[instantMixSource][" + songsPerMix + "]" + (String) this.helper;
                String coverArtId = artist.getCoverArtId();
                // The mix item goes to position 0, ahead of all album items.
                list.add(0, SessionMediaRepository.buildMediaItem((SessionMediaRepository) this.target, title, subtitle, genre, mediaId, true, coverArtId));
            }
            androidx.media3.session.LibraryResult result = androidx.media3.session.LibraryResult.ofItemList(ImmutableList.copyOf(list), null);
            ((SettableFuture) this.config).set(result);
        } else {
            ((SettableFuture) this.config).set(androidx.media3.session.LibraryResult.ofError(androidx.media3.session.LibraryResult.RESULT_ERROR_BAD_VALUE));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable throwable) {
        ((SettableFuture) this.config).setException(throwable);
    }

    @Override
    public void b(TimestampAdjuster timestampAdjuster, extractor.ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        // The adjuster is stored first, because c asserts it is present before reading any time
        // values.
        this.config = timestampAdjuster;
        idGenerator.a();
        idGenerator.b();
        TrackOutput output = extractorOutput.track(idGenerator.d, 5);
        this.target = output;
        // The output is created with type 5 and the next generated id, and it receives the
        // starting format before any sample is written.
        output.format((mediaformat.Format) this.helper);
    }

    @Override
    public void c(base.ParsableByteArray data) {
        long sampleTime;
        Assertions.checkNotNull((TimestampAdjuster) this.config);
        String constant = util.Util.TAG;
        TimestampAdjuster timer = (TimestampAdjuster) this.config;
        synchronized (timer) {
            // If the adjuster's c value is set, the sample time is c plus the offset b; otherwise
            // the time comes from d().
            long lastTime = timer.c;
            if (lastTime != C.TIME_UNSET) {
                sampleTime = lastTime + timer.b;
            }
            else {
                sampleTime = timer.d();
            }
        }

        TimestampAdjuster offsetTimer = (TimestampAdjuster) this.config;
        long offset;
        synchronized (offsetTimer) {
            // The offset is read again under its own lock, after the sample time has been worked
            // out.
            offset = offsetTimer.b;
        }

        // If either the time or the offset is unset, the section is dropped and nothing is
        // written.
        if(sampleTime != C.TIME_UNSET && offset != C.TIME_UNSET) {
            mediaformat.Format format = (mediaformat.Format) this.helper;
            // The updated format is published before the sample, so the sample carries the new
            // subsample offset.
            if(offset != format.subsampleOffsetUs) {
                // Offset changed: publish an updated format
                mediaformat.FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = offset;
                mediaformat.Format updatedFormat = new mediaformat.Format(builder);
                this.helper = updatedFormat;
                ((TrackOutput) this.target).format(updatedFormat);
            }

            // The size from a() is passed both as the amount of sample data and as the metadata
            // size.
            int size = data.a();
            ((TrackOutput) this.target).sampleData(data, size, 0);
            ((TrackOutput) this.target).sampleMetadata(sampleTime, 1, size, 0, null);
        }
    }

    /**
     * helper collects results and config counts the parts still pending. Each call adds its
     * results and then decrements; only the call that brings the count to zero delivers the whole
     * list, for example the third call when the count starts at 3.
     */
    public void onResults(ArrayList results) {
        ArrayList collected = (ArrayList) this.helper;
        collected.addAll(results);
        // Deliver once every pending part has reported
        if(((AtomicInteger) this.config).decrementAndGet() == 0) {
            ((ResultCallback) this.target).onAllResults(collected);
        }
    }

    /**
     * A null name is rejected at once instead of when build is called.
     */
    public void setBackendName(String backendName) {
        if(backendName == null) {
            throw new NullPointerException("Null backendName");
        }

        this.helper = backendName;
    }

    /**
     * The backend name (helper) and the priority (target) are required, while the extras bytes in
     * config may be null. If both required values are missing, the message reads "Missing required
     * properties: backendName priority".
     */
    public transport.AutoValue_TransportContext build() {
        String empty = "";
        if(this.helper == null) {
            empty = "" + " backendName";
        }

        if(this.target == null) {
            empty = empty.concat(" priority");
        }

        if(empty.isEmpty()) {
            return new transport.AutoValue_TransportContext(((String) this.helper), ((byte[]) this.config), ((Priority) this.target));
        }

        throw new IllegalStateException("Missing required properties:" + empty);
    }
}
