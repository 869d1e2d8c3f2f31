package com.branelia.tempo.service;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService.LibraryParams;
import androidx.media3.session.MediaLibraryService.MediaLibrarySession;
import androidx.media3.session.MediaSession;

import app.database.insert.ArtistIndexLoader;
import app.database.insert.SeekBarHolder;
import app.database.insert.SessionMediaRepository;

import com.branelia.tempo.App;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.SimilarSongs2;
import com.branelia.tempo.util.MediaMapper;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

/**
 * The browse tree that media-browser clients see: the root lists the server's artists (at most
 * 500, after the jump entries; ArtistIndexLoader), an artist lists its albums after an Instant Mix
 * (SeekBarHolder), an album lists its songs. Items that a controller adds by id only (an album's
 * song, an Instant Mix) get their streams here.
 */
public final class LibraryCallback implements MediaLibrarySession.Callback {
    public static final String ROOT_ID = "[rootID]";
    private static final String ARTIST_PREFIX = "[artistID]";
    private static final String ALBUM_PREFIX = "[albumID]";
    private static final Pattern INSTANT_MIX = Pattern.compile("\\[instantMixSource\\]\\[(\\d+)\\](.*)");

    private final Context context;
    private final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

    public LibraryCallback(Context context) {
        this.context = context;
    }

    private static SessionMediaRepository repository() {
        return App.getDatabase().sessionMediaItemDao();
    }

    @Override
    public ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot(MediaLibrarySession session, MediaSession.ControllerInfo browser, LibraryParams params) {
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(context.getString(com.branelia.tempo.R.string.app_name))
                .setIsBrowsable(true)
                .setIsPlayable(false)
                .build();
        MediaItem root = new MediaItem.Builder().setMediaId(ROOT_ID).setMediaMetadata(metadata).build();
        return Futures.immediateFuture(LibraryResult.ofItem(root, params));
    }

    @Override
    public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetChildren(MediaLibrarySession session, MediaSession.ControllerInfo browser, String parentId, int page, int pageSize, LibraryParams params) {
        SettableFuture future = SettableFuture.create();
        if (ROOT_ID.equals(parentId)) {
            App.getSubsonicClient(false).getBrowsingClient().getArtists().enqueue(new ArtistIndexLoader(repository(), false, future));
        } else if (parentId.startsWith(ARTIST_PREFIX)) {
            String artistId = parentId.substring(ARTIST_PREFIX.length());
            App.getSubsonicClient(false).getBrowsingClient().getArtist(artistId).enqueue(new SeekBarHolder(repository(), artistId, future));
        } else if (parentId.startsWith(ALBUM_PREFIX)) {
            return executor.submit(() -> LibraryResult.ofItemList(ImmutableList.copyOf(MediaMapper.mapMediaItems(albumSongs(parentId.substring(ALBUM_PREFIX.length())))), params));
        } else {
            future.set(LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE));
        }
        return future;
    }

    @Override
    public ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession mediaSession, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems) {
        return executor.submit(() -> {
            List<MediaItem> resolved = new ArrayList<>();
            for (MediaItem item : mediaItems) {
                resolved.addAll(resolve(item));
            }
            return resolved;
        });
    }

    /** An item with its stream stays; an Instant Mix becomes its songs; any other id is a song's. */
    private List<MediaItem> resolve(MediaItem item) throws IOException {
        if (item.localConfiguration != null) {
            return ImmutableList.of(item);
        }
        Matcher mix = INSTANT_MIX.matcher(item.mediaId);
        if (mix.matches()) {
            Response<ApiResponse> response = App.getSubsonicClient(false).getBrowsingClient().getSimilarSongs2(mix.group(2), Integer.parseInt(mix.group(1))).execute();
            SimilarSongs2 similar = response.body() == null ? null : response.body().getSubsonicResponse().getSimilarSongs2();
            List<Child> songs = similar == null || similar.getSongs() == null ? new ArrayList<>() : similar.getSongs();
            return MediaMapper.mapMediaItems(songs);
        }
        return ImmutableList.of(item.buildUpon().setUri(MediaMapper.streamUri(item.mediaId)).build());
    }

    private static List<Child> albumSongs(String albumId) throws IOException {
        Response<ApiResponse> response = App.getSubsonicClient(false).getBrowsingClient().D(albumId).execute();
        AlbumID3 album = response.body() == null ? null : response.body().getSubsonicResponse().getAlbum();
        return album == null || album.getSongs() == null ? new ArrayList<>() : album.getSongs();
    }

    @Override
    public ListenableFuture<LibraryResult<Void>> onSubscribe(MediaLibrarySession session, MediaSession.ControllerInfo browser, String parentId, LibraryParams params) {
        return Futures.immediateFuture(LibraryResult.ofVoid());
    }
}
