/*
 * Serves as a general-purpose object whose role is chosen by the constructor used: the constructor
 * sets a kind tag and fills three untyped slots, and each method casts those slots to the types
 * its role needs. The roles are: sending a cast launch request, creating caption tracks from a
 * format list, building credentials, building a job scheduler from providers, turning an
 * artist-index reply into browsable media items for a future, and printing a named list of values.
 * A method only works on an instance whose slots were filled for its role; any other use fails
 * when a slot is cast.
 */
package app.database.insert;

import container.ReorderingSeiMessageQueue;

import extractor.TrackOutput;

import castapi.CastClient;

import castinternal.CastConnection;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import com.branelia.tempo.App;
import com.branelia.tempo.R;
import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.subsonic.models.IndexID3;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.cast.ParcelCodec;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.SettableFuture;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import androidx.media3.common.MimeTypes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ArtistIndexLoader implements Factory, RemoteCall, Callback<ApiResponse> {

    /**
     * Set by every constructor, but only toString reads it. Kind 7 prints the holder chain, and
     * every other kind falls back to the default text.
     */
    public final int kind;
    public Object helper;
    public Object config;
    public Object target;

    public ArtistIndexLoader(int kind) {
        this.kind = kind;
    }

    public ArtistIndexLoader(Object config, Object target, Object helper, int kind) {
        this.kind = kind;
        this.config = config;
        this.target = target;
        this.helper = helper;
    }

    @Override
    public void accept(Object client, Object taskSource) {
        com.google.android.gms.common.internal.GmsClientBase session = (CastConnection) client;
        com.google.android.gms.tasks.TaskCompletionSource callback = (com.google.android.gms.tasks.TaskCompletionSource) taskSource;
        CastClient castChannelLogger = (CastClient) this.config;
        castChannelLogger.g();
        com.google.android.gms.internal.cast.BaseProxy channel = (castinternal.CastDeviceControllerProxy) session.q();
        // The parcel carries the target string first and then the launch options, and the proxy
        // call sends it with that fixed code.
        Parcel parcel = channel.l0();
        parcel.writeString((String) this.target);
        ParcelCodec.c(parcel, (LaunchOptions) this.helper);
        channel.S1(parcel, 13);
        // A still pending request is failed before the new one replaces it
        synchronized(castChannelLogger.q) {
            if(castChannelLogger.n != null) {
                castChannelLogger.i(2477);
            }

            // The new task is stored under the same lock as the check above, so at most one
            // pending task is held in n.
            castChannelLogger.n = callback;
        }
    }

    /**
     * Creates one type 3 output per format, in list order, and stores it at the same index. a()
     * and b() must run before each track call so the id advances.
     */
    public void prepareCaptionTracks(extractor.ExtractorOutput extractorOutput, extractor.TrackIdGenerator idGenerator) {
        int index;
        for(index = 0; index < ((TrackOutput[]) this.target).length; ++index) {
            idGenerator.a();
            idGenerator.b();
            TrackOutput output = extractorOutput.track(idGenerator.d, 3);
            mediaformat.Format format = ((mediaformat.Format) ((List) this.config).get(index));
            String mimeType = format.sampleMimeType;
            // Only the two closed-caption MIME types pass the check; any other type reaches the
            // assertion with a false flag and the message.
            boolean isClosedCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            base.Assertions.a("Invalid closed caption MIME type provided: " + mimeType, isClosedCaption);
            String id = format.id;
            // When the input format has no id, the generator is advanced again and its e value
            // becomes this track's id.
            if(id == null) {
                idGenerator.b();
                id = idGenerator.e;
            }

            mediaformat.FormatBuilder builder = new mediaformat.FormatBuilder();
            builder.id = id;
            // The container type is always transport stream. Selection flags, language,
            // accessibility channel and initialization data come from the input format, and every
            // other field keeps its builder default.
            builder.containerMimeType = MimeTypes.normalizeMimeType("video/mp2t");
            builder.sampleMimeType = MimeTypes.normalizeMimeType(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            output.format(new mediaformat.Format(builder));
            ((TrackOutput[]) this.target)[index] = output;
        }
    }

    /**
     * If both a password and a token/salt pair are given, the token branch runs last and its
     * credentials replace the password ones in helper. If neither is given, helper is left as it
     * was.
     */
    public void setAuthentication(String password, String token, boolean plainPassword, String salt) {
        if (password != null) {
            SeekBarHolder credentials = new SeekBarHolder();
            if (plainPassword) {
                credentials.helper = password;
            } else {
                // Token authentication: md5(password + salt) as lowercase hex
                credentials.config = UUID.randomUUID().toString();
                String salted = password + (String) credentials.config;
                String hash;
                try {
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    instance.update(salted.getBytes());
                    byte[] bytes = instance.digest();
                    StringBuilder builder = new StringBuilder();
                    for (byte b : bytes) {
                        // Masking with 0xff makes negative bytes positive, and short results are
                        // zero-padded; for example, byte -1 gives "ff" and byte 10 gives "a",
                        // padded to "0a". The 16 digest bytes become 32 hex characters.
                        StringBuilder hex = new StringBuilder(Integer.toHexString(b & 0xff));
                        while (hex.length() < 2) {
                            hex.insert(0, "0");
                        }
                        builder.append(hex);
                    }
                    hash = builder.toString();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    // If the digest algorithm is unavailable, the token is stored as an empty
                    // string rather than the call failing.
                    hash = "";
                }
                credentials.target = hash;
            }
            this.helper = credentials;
        }
        if (token != null && salt != null) {
            SeekBarHolder credentials = new SeekBarHolder();
            credentials.target = token;
            credentials.config = salt;
            this.helper = credentials;
        }
    }

    @Override
    public Object get() {
        // Each call pulls a fresh store and config from the providers and builds a new scheduler;
        // the context comes from the instance factory's f field.
        Context context = (Context) ((transport.InstanceFactory) this.config).f;
        EventStore store = (EventStore) ((Provider) this.target).get();
        SchedulerConfig schedulerConfig = (SchedulerConfig) ((Provider) this.helper).get();
        return new JobInfoScheduler(context, store, schedulerConfig);
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // If the reply failed or lacks a body, artists or indices, the future gets a bad-value
        // error result instead of a list.
        if(response.isSuccessful() && response.body() != null && response.body().getSubsonicResponse().getArtists() != null && response.body().getSubsonicResponse().getArtists().getIndices() != null) {
            List indices = response.body().getSubsonicResponse().getArtists().getIndices();
            ArrayList list = new ArrayList();
            // At most 500 artists are taken in index order across all indexes. Once the limit is
            // hit, the inner loop breaks and the remaining indexes are skipped; indexes with no
            // artist list are skipped too.
            int limit = 500;
            for(Object index: indices) {
                if(((IndexID3) index).getArtists() == null || list.size() >= limit) {
                }
                else {
                    Iterator artists = ((IndexID3) index).getArtists().iterator();
                    while (true) {
                        if (!artists.hasNext()) break;
                        Object artist = artists.next();

                        if (list.size() < limit) {
                            String title = ((ArtistID3) artist).getName();

                            // Each artist's media id is its id prefixed with "[artistID]".
                            String mediaId = String.format("[artistID]%s", ((ArtistID3) artist).getId());
                            list.add(SessionMediaRepository.buildBrowsableItem(((SessionMediaRepository) this.helper), title, mediaId, com.branelia.tempo.util.MediaExtras.create(), ((ArtistID3) artist).getCoverArtId()));
                        } else {
                            break;
                        }
                    }
                }
            }

            String title = App.getContext().getString(R.string.label_jump_to_artists);
            String mediaId = String.format("[artistsByAlbumsID]");

            // The shortcut items are inserted at position 0 after the loop, so they do not count
            // toward the 500 limit; the final list can hold up to 502 items.
            list.add(0, SessionMediaRepository.buildBrowsableItemWithIcon(((SessionMediaRepository) this.helper), title, mediaId, com.branelia.tempo.util.MediaExtras.create(), Uri.parse("android.resource://com.branelia.tempo/" + R.drawable.ic_jump_artists)));
            // With starred shortcuts enabled, the starred item is inserted at 0 after the artists
            // shortcut. The order becomes starred shortcut, artists shortcut, then the artists.
            if(!((Boolean) this.config).booleanValue()) {
            }
            else {
                title = App.getContext().getString(R.string.label_jump_to_starred_artists);
                mediaId = "[jumpToStarredArtistsID]";
                list.add(0, SessionMediaRepository.buildBrowsableItemWithIcon(((SessionMediaRepository) this.helper), title, mediaId, com.branelia.tempo.util.MediaExtras.create(), Uri.parse("android.resource://com.branelia.tempo/" + R.drawable.ic_jump_starred_artists)));
            }

            ((SettableFuture) this.target).set(androidx.media3.session.LibraryResult.ofItemList(ImmutableList.copyOf(list), null));
        }
        else  {
            ((SettableFuture) this.target).set(androidx.media3.session.LibraryResult.ofError(androidx.media3.session.LibraryResult.RESULT_ERROR_BAD_VALUE));
        }
    }

    /**
     * A transport failure completes the future exceptionally, unlike a bad reply, which completes
     * it with an error result.
     */
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable throwable) {
        ((SettableFuture) this.target).setException(throwable);
    }

    @Override 
    public String toString() {
        switch(this.kind) {
            case 7: {
                StringBuilder builder = new StringBuilder(32);
                builder.append(((String) this.config));
                builder.append('{');
                // Printing starts after the head holder, so the head set up by the String
                // constructor is never printed, and a chain with only the head prints "Name{}".
                app.util.TypedHolder holder = (app.util.TypedHolder) ((app.util.TypedHolder) this.target).second;
                String separator = "";
                while(holder != null) {
                    Object value = holder.first;
                    builder.append(separator);
                    if(value != null && value.getClass().isArray()) {
                        // Wrapping the value in an outer array and trimming the outer brackets
                        // prints arrays by content: deepToString gives "[[1, 2]]", which is
                        // trimmed to "[1, 2]".
                        String text = Arrays.deepToString(new Object[]{value});
                        builder.append(text, 1, text.length() - 1);
                    }
                    else {
                        builder.append(value);
                    }

                    holder = (app.util.TypedHolder) holder.second;
                    // The separator is empty only before the first value, giving output such as
                    // "Name{a, [1, 2]}".
                    separator = ", ";
                }

                builder.append('}');
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    public ArtistIndexLoader(AppDatabase_Impl database) {
        this.kind = 0;
        this.config = database;
        // Kind 0 keeps the database and builds two statement helpers over it, each with its own
        // numeric argument.
        this.target = new InsertStatements(database, 5);
        this.helper = new DatabaseStatement(database, 3);
    }

    public ArtistIndexLoader(List formats) {
        this.kind = 9;
        this.config = formats;
        // The track array has one slot per format and stays empty until prepareCaptionTracks fills
        // it at the same indexes.
        this.target = new TrackOutput[formats.size()];
        // The queue wraps a consumer that is handed this instance, so SEI messages it releases are
        // routed back to this object.
        this.helper = new ReorderingSeiMessageQueue(new container.SeiConsumer(this, 16));
    }

    public ArtistIndexLoader(String className) {
        this.kind = 7;
        // helper and target start as the same new holder, which serves as the head of the chain
        // that toString walks.
        this.helper = this.target = new app.util.TypedHolder(10, false);
        this.config = className;
    }

    /**
     * Kind 5 supplies the slots onResponse reads: the repository used to build items, the
     * starred-shortcut flag, and the future it completes.
     */
    public ArtistIndexLoader(SessionMediaRepository repository, Boolean showStarred, SettableFuture future) {
        this.kind = 5;
        this.helper = repository;
        this.config = showStarred;
        this.target = future;
    }
}
