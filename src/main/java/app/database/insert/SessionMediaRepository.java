package app.database.insert;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import app.ui.shape.DateConverter;

import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.provider.AlbumArtContentProvider;

import java.util.List;

/**
 * Roles held by one class:
 * - the DAO of the media items kept for browser clients (Room's SessionMediaItemDao_Impl): the
 *   database, its insert adapter, converters and delete-all statement;
 * - the builders of the media items that car and other browser clients see;
 * - media3's VobSub and PGS subtitle parsers, AppCompat's action-mode callback wrapper and media3's
 *   ConnectedControllersManager (findController, removeController, connectController, update):
 *   library internals that the real libraries play; their members here are compile-only and no job
 *   runs through them.
 */
public class SessionMediaRepository implements subtitle.SubtitleParser {
    public Object database;
    public Object adapter;
    public Object converters;
    public Object deleteAllStatement;

    public Object callback;
    public Object menuCache;
    public Object context;

    public SessionMediaRepository(AppDatabase_Impl database) {
        this.database = database;
        // Insert kind 4 and delete-all kind 16 pick this DAO's statements.
        this.adapter = new EntityInsertAdapter(this, database, 4);
        this.converters = new DateConverter(15);
        this.deleteAllStatement = new QueueDao(database, 16);
    }

    /**
     * A compile-only role; it leaves every field null.
     */
    public SessionMediaRepository(List initializationData) {
    }

    public SessionMediaRepository(int kind) {
    }

    /**
     * A compile-only role that never finds a controller.
     */
    public session.ControllerInfo findController(android.os.IBinder binder) {
        return null;
    }

    public void removeController(session.ControllerInfo controller) {
    }

    public void connectController(session.ControllerInfo controller) {
    }

    public void update(Object snapshot) {
    }

    public androidx.appcompat.view.SupportActionModeWrapper wrapActionMode(androidx.appcompat.view.ActionMode mode) {
        return null;
    }

    /** A folder that a browser client opens: an album's songs or an Instant Mix is playable. */
    public static MediaItem buildMediaItem(SessionMediaRepository repository, String title, String subtitle, String genre, String mediaId, boolean isPlayable, String coverArtId) {
        // isPlayable sets both flags, so an item is browsable or playable, never both; the
        // subtitle is also set as the artist.
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setArtist(subtitle)
                .setGenre(genre)
                .setIsBrowsable(!isPlayable)
                .setIsPlayable(isPlayable)
                .setArtworkUri(artwork(coverArtId))
                .build();
        // The media id is what the client sends back when the item is opened.
        return new MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build();
    }

    /** A browsable entry, such as an artist. */
    public static MediaItem buildBrowsableItem(SessionMediaRepository repository, String title, String mediaId, Bundle extras, String coverArtId) {
        // Unlike the icon variant, the cover goes through the album-art provider as a content uri.
        return browsable(title, mediaId, extras, artwork(coverArtId));
    }

    /** A browsable entry with its own icon, such as a jump to all artists. */
    public static MediaItem buildBrowsableItemWithIcon(SessionMediaRepository repository, String title, String mediaId, Bundle extras, Uri icon) {
        // The icon uri is used as given, not through the album-art provider.
        return browsable(title, mediaId, extras, icon);
    }

    /** The cover through the album-art provider, or none. */
    private static Uri artwork(String coverArtId) {
        // A null cover id leaves the artwork unset.
        return coverArtId == null ? null : AlbumArtContentProvider.contentUri(coverArtId);
    }

    private static MediaItem browsable(String title, String mediaId, Bundle extras, Uri icon) {
        // Always browsable and never playable; the extras go into the metadata as given.
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(title)
                .setIsBrowsable(true)
                .setIsPlayable(false)
                .setExtras(extras)
                .setArtworkUri(icon)
                .build();
        return new MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build();
    }
}
