/*
 * Answers media-browser requests by routing each parent id on its exact value or prefix. Artist
 * lists for the root and for one artist are fetched with enqueued Retrofit calls whose callbacks
 * complete a SettableFuture. The other lists are fetched with blocking calls on a single-thread
 * executor. An album's songs are written to the browse cache under one shared timestamp, and
 * onSetMediaItems reads that batch back when a single song is picked, so it plays in the order it
 * was listed. Items that arrive with only an id are resolved to stream URIs, and an Instant Mix id
 * becomes its similar songs.
 */
package com.branelia.tempo.service;

import android.content.Context;

import androidx.core.content.ContextCompat;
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
import com.branelia.tempo.model.SessionMediaItem;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.AlbumList2;
import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.SimilarSongs2;
import com.branelia.tempo.subsonic.models.Starred2;
import com.branelia.tempo.util.MediaExtras;
import com.branelia.tempo.util.MediaMapper;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import repository.SessionMediaItemRepository;
import retrofit2.Response;

/**
 * The browse tree that media-browser clients see: the root lists the server's artists (at most
 * 500, after the jump entries; ArtistIndexLoader), the jump entry "Artists" the artists of the
 * albums, "Starred artists" (shown when the setting browser_starred_artists is on) the user's
 * starred artists, an artist its albums after an Instant Mix (SeekBarHolder), an album its songs,
 * which are kept in the browse cache. Items that a controller adds by id only (an album's song, an
 * Instant Mix) get their streams here.
 */
public final class LibraryCallback implements MediaLibrarySession.Callback {
    /**
     * onGetLibraryRoot hands out this id, and onGetChildren matches it exactly.
     */
    public static final String ROOT_ID = "[rootID]";
    /**
     * Child ids are a prefix followed by a server id: "[artistID]ar-7" opens the artist "ar-7".
     */
    private static final String ARTIST_PREFIX = "[artistID]";
    private static final String ALBUM_PREFIX = "[albumID]";
    private static final String ARTISTS_BY_ALBUMS = "[artistsByAlbumsID]";
    private static final String STARRED_ARTISTS = "[jumpToStarredArtistsID]";
    /**
     * For example "[instantMixSource][20]so-5" gives group 1 "20", the number of songs to ask for,
     * and group 2 "so-5", the source id. The count must fit an int, or parseInt throws and that
     * future fails.
     */
    private static final Pattern INSTANT_MIX = Pattern.compile("\\[instantMixSource\\]\\[(\\d+)\\](.*)");

    private final Context context;
    /**
     * A single thread runs the blocking network and database calls one at a time, off the caller's
     * thread.
     */
    private final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

    public LibraryCallback(Context context) {
        this.context = context;
    }

    /**
     * Opens the DAO from the app database each time; the artist loaders and buildBrowsableItem
     * write through it.
     */
    private static SessionMediaRepository repository() {
        return App.getDatabase().sessionMediaItemDao();
    }

    @Override
    public ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot(MediaLibrarySession session, MediaSession.ControllerInfo browser, LibraryParams params) {
        // The root is browsable and not playable, so clients open it instead of trying to play it.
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
        // Only the enqueued branches and the error branch use this future; the executor branches
        // return their own futures.
        SettableFuture future = SettableFuture.create();
        if (ROOT_ID.equals(parentId)) {
            // The call returns at once; the loader completes the future when the artist index
            // arrives, and it is given the starred-artists setting (default off).
            App.getSubsonicClient(false).getBrowsingClient().getArtists().enqueue(new ArtistIndexLoader(repository(), App.getPreferences().getBoolean("browser_starred_artists", false), future));
        } else if (parentId.startsWith(ARTIST_PREFIX)) {
            String artistId = parentId.substring(ARTIST_PREFIX.length());
            App.getSubsonicClient(false).getBrowsingClient().getArtist(artistId).enqueue(new SeekBarHolder(repository(), artistId, future));
        } else if (ARTISTS_BY_ALBUMS.equals(parentId)) {
            // An IOException from the blocking call fails the returned future instead of giving an
            // error result.
            return executor.submit(() -> LibraryResult.ofItemList(albumArtists(), params));
        } else if (STARRED_ARTISTS.equals(parentId)) {
            return executor.submit(() -> LibraryResult.ofItemList(starredArtists(), params));
        } else if (parentId.startsWith(ALBUM_PREFIX)) {
            // The songs are kept in the browse cache before they are mapped, so a later pick of
            // one song can find the list it came from. For example "[albumID]al-3" lists the songs
            // of album "al-3".
            return executor.submit(() -> LibraryResult.ofItemList(ImmutableList.copyOf(MediaMapper.mapMediaItems(keep(albumSongs(parentId.substring(ALBUM_PREFIX.length()))))), params));
        } else {
            // Any id that matches no route gets RESULT_ERROR_BAD_VALUE.
            future.set(LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE));
        }
        return future;
    }

    /**
     * A song picked alone from a listed album plays with the songs listed beside it, from the
     * picked one on: the browse cache gives the list it was shown in (the items kept at its time).
     */
    @Override
    public ListenableFuture<MediaSession.MediaItemsWithStartPosition> onSetMediaItems(MediaSession mediaSession, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        return executor.submit(() -> {
            // A lookup happens only when exactly one item is set and it has no URI yet. If the
            // cache has no row for its id, picked stays null.
            SessionMediaItem picked = mediaItems.size() == 1 && mediaItems.get(0).localConfiguration == null
                    ? new SessionMediaItemRepository().getSessionMediaItem(mediaItems.get(0).mediaId) : null;
            if (picked == null) {
                // In the other case the given items are resolved one by one, keeping the caller's
                // start index and position.
                return new MediaSession.MediaItemsWithStartPosition(resolveAll(mediaItems), startIndex, startPositionMs);
            }
            // Every song of one listing has the same timestamp, so this returns that whole
            // listing.
            List<MediaItem> listed = new SessionMediaItemRepository().getMediaItems(picked.getTimestamp());
            int index = 0;
            // The scan stops at the last index, so if the id is not found the last song is chosen.
            // For a list [a, b, c] with b picked, index is 1; for an empty list the loop does not
            // run and index stays 0.
            while (index < listed.size() - 1 && !listed.get(index).mediaId.equals(picked.getId())) {
                index++;
            }
            return new MediaSession.MediaItemsWithStartPosition(listed, index, startPositionMs);
        });
    }

    /** Keeps the listed songs in the browse cache, as one list (one time), each with its stream. */
    private static List<Child> keep(List<Child> songs) {
        // Reading the clock once gives the whole batch one timestamp, which is what groups it as
        // one listing.
        long now = System.currentTimeMillis();
        List<SessionMediaItem> items = new ArrayList<>();
        for (Child song : songs) {
            SessionMediaItem item = new SessionMediaItem(song);
            item.setStreamId(song.getId());
            // Each row stores a stream URL built from the song id, so the cached item can be
            // played as it is.
            item.setStreamUrl(MediaMapper.streamUri(song.getId()).toString());
            item.setTimestamp(now);
            items.add(item);
        }
        new SessionMediaItemRepository().insertAll(items);
        // The same list is returned so the call can be chained straight into mapMediaItems.
        return songs;
    }

    @Override
    public ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession mediaSession, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems) {
        // Resolving can make blocking network calls, so it runs on the executor.
        return executor.submit(() -> resolveAll(mediaItems));
    }

    /**
     * Order is kept, and one Instant Mix item expands in place into its songs, so the result can
     * be longer than the input.
     */
    private List<MediaItem> resolveAll(List<MediaItem> mediaItems) throws IOException {
        List<MediaItem> resolved = new ArrayList<>();
        for (MediaItem item : mediaItems) {
            resolved.addAll(resolve(item));
        }
        return resolved;
    }

    /** An item with its stream stays; an Instant Mix becomes its songs; any other id is a song's. */
    private List<MediaItem> resolve(MediaItem item) throws IOException {
        // An item that already has a URI needs nothing more.
        if (item.localConfiguration != null) {
            return ImmutableList.of(item);
        }
        Matcher mix = INSTANT_MIX.matcher(item.mediaId);
        if (mix.matches()) {
            // A blocking call that asks for similar songs to the id in group 2, with the count
            // from group 1.
            Response<ApiResponse> response = App.getSubsonicClient(false).getBrowsingClient().getSimilarSongs2(mix.group(2), Integer.parseInt(mix.group(1))).execute();
            SimilarSongs2 similar = response.body() == null ? null : response.body().getSubsonicResponse().getSimilarSongs2();
            // A missing body, answer or song list leaves the mix empty, so it adds no items.
            List<Child> songs = similar == null || similar.getSongs() == null ? new ArrayList<>() : similar.getSongs();
            return MediaMapper.mapMediaItems(songs);
        }
        // Any other id is taken as a song id and given that song's stream URI.
        return ImmutableList.of(item.buildUpon().setUri(MediaMapper.streamUri(item.mediaId)).build());
    }

    /** The jump entry "Artists": each artist of the albums (by artist, at most 500 albums) once, in that order. */
    private static ImmutableList<MediaItem> albumArtists() throws IOException {
        // A blocking request for up to 500 albums from offset 0.
        Response<ApiResponse> response = App.getSubsonicClient(false).getListClient().getAlbumList(6, 500, 0).execute();
        AlbumList2 list = response.body() == null ? null : response.body().getSubsonicResponse().getAlbumList2();
        // The map keeps each artist in the order first seen. putIfAbsent keeps the first name
        // given for an id: albums by (ar-1, A), (ar-2, B), (ar-1, A) give just ar-1 then ar-2.
        Map<String, String> artists = new LinkedHashMap<>();
        for (AlbumID3 album : list == null || list.getAlbums() == null ? new ArrayList<AlbumID3>() : list.getAlbums()) {
            // An album without an artist id is skipped, since no browse id can be built for it.
            if (album.getArtistId() != null) {
                artists.putIfAbsent(album.getArtistId(), album.getArtist());
            }
        }
        ImmutableList.Builder<MediaItem> items = ImmutableList.builder();
        for (Map.Entry<String, String> artist : artists.entrySet()) {
            // The fifth argument is null, so these items get no cover id.
            items.add(SessionMediaRepository.buildBrowsableItem(repository(), artist.getValue(), ARTIST_PREFIX + artist.getKey(), MediaExtras.create(), null));
        }
        return items.build();
    }

    /** The jump entry "Starred artists": the user's starred artists (getStarred2). */
    private static ImmutableList<MediaItem> starredArtists() throws IOException {
        Response<ApiResponse> response = App.getSubsonicClient(false).getListClient().getStarredSongs().execute();
        // Only the artists of the starred answer are used; a missing body or artist list gives an
        // empty folder.
        Starred2 starred = response.body() == null ? null : response.body().getSubsonicResponse().getStarred2();
        ImmutableList.Builder<MediaItem> items = ImmutableList.builder();
        for (ArtistID3 artist : starred == null || starred.getArtists() == null ? new ArrayList<ArtistID3>() : starred.getArtists()) {
            // The id carries the artist prefix, so opening it goes through the artist branch of
            // onGetChildren.
            items.add(SessionMediaRepository.buildBrowsableItem(repository(), artist.getName(), ARTIST_PREFIX + artist.getId(), MediaExtras.create(), artist.getCoverArtId()));
        }
        return items.build();
    }

    private static List<Child> albumSongs(String albumId) throws IOException {
        Response<ApiResponse> response = App.getSubsonicClient(false).getBrowsingClient().getAlbum(albumId).execute();
        AlbumID3 album = response.body() == null ? null : response.body().getSubsonicResponse().getAlbum();
        // A missing body, album or song list gives an empty list instead of null.
        return album == null || album.getSongs() == null ? new ArrayList<>() : album.getSongs();
    }

    /** A subscriber is told, once the children are there, how many the folder holds. */
    @Override
    public ListenableFuture<LibraryResult<Void>> onSubscribe(MediaLibrarySession session, MediaSession.ControllerInfo browser, String parentId, LibraryParams params) {
        // Page 0 with Integer.MAX_VALUE as the page size asks for every child, so that they can be
        // counted.
        ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> children = onGetChildren(session, browser, parentId, 0, Integer.MAX_VALUE, params);
        return Futures.transform(children, result -> {
            // An error result is passed on with its code, and a failed future fails the
            // subscription too.
            if (result.resultCode != LibraryResult.RESULT_SUCCESS) {
                return LibraryResult.ofError(result.resultCode);
            }
            // This runs on the main-thread executor given to the transform, and tells this one
            // browser the folder's size.
            session.notifyChildrenChanged(browser, parentId, result.value.size(), params);
            return LibraryResult.ofVoid();
        }, ContextCompat.getMainExecutor(context));
    }
}
