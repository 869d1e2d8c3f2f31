/*
 * Turns songs, podcast episodes and radio stations into Media3 MediaItems that carry title,
 * artist, album, media type and a playable, non-browsable flag. Songs and episodes stream from the
 * server through serverUri, which starts from the session's base URL and appends the id and every
 * session parameter as query parameters. Stations play from their own stream URL instead. extras()
 * and build() are the shared steps each mapper calls.
 */
package com.branelia.tempo.util;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import com.branelia.tempo.App;
import com.branelia.tempo.provider.AlbumArtContentProvider;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.InternetRadioStation;
import com.branelia.tempo.subsonic.models.PodcastEpisode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.network.SubsonicSession;

/**
 * Songs, podcast episodes and radio stations as the media items the player plays: streamed from
 * the server, with their cover art through the album-art provider, and their ids in the extras.
 */
public final class MediaMapper {
    private MediaMapper() {
    }

    /**
     * The output list keeps the input's order and length, so index i of the result is
     * songs.get(i). An empty list gives an empty list.
     */
    public static List<MediaItem> mapMediaItems(List<Child> songs) {
        List<MediaItem> items = new ArrayList<>();
        for (Child song : songs) {
            items.add(mapMediaItem(song));
        }
        return items;
    }

    public static MediaItem mapMediaItem(Child song) {
        Bundle extras = extras(song.getId(), song.getTitle(), song.getArtist(), song.getAlbum(), song.getCoverArtId());
        // Only songs also carry albumId and artistId in the extras; episodes and stations do not.
        extras.putString("albumId", song.getAlbumId());
        extras.putString("artistId", song.getArtistId());
        return build(song.getId(), streamUri(song.getId()), song.getTitle(), song.getArtist(), song.getAlbum(), song.getCoverArtId(), extras, MediaMetadata.MEDIA_TYPE_MUSIC);
    }

    public static MediaItem mapPodcastEpisode(PodcastEpisode episode) {
        Bundle extras = extras(episode.getId(), episode.getTitle(), episode.getArtist(), episode.getAlbum(), episode.getCoverArtId());
        // An episode streams by getStreamId() rather than its own id. Its media id and the "id"
        // extra stay the episode id.
        return build(episode.getId(), streamUri(episode.getStreamId()), episode.getTitle(), episode.getArtist(), episode.getAlbum(), episode.getCoverArtId(), extras, MediaMetadata.MEDIA_TYPE_PODCAST_EPISODE);
    }

    public static MediaItem mapInternetRadioStation(InternetRadioStation station) {
        Bundle extras = extras(station.getId(), station.getName(), null, null, null);
        // A station's stream URL is parsed as given, not routed through the server. It has no
        // artist, album or cover, so those extras are null and no artwork uri is set.
        return build(station.getId(), Uri.parse(station.getStreamUrl()), station.getName(), null, null, null, extras, MediaMetadata.MEDIA_TYPE_RADIO_STATION);
    }

    /** The server's stream of the song or episode with that id. */
    public static Uri streamUri(String id) {
        return serverUri("stream", id);
    }

    /** The server's address of that method (stream, getCoverArt) for that id, with the saved server's login. */
    public static Uri serverUri(String method, String id) {
        SubsonicSession session = App.getSubsonicClient(false);
        // getUrl() is joined to the method name by plain concatenation, so it must already end
        // with whatever separator the method path needs. The id is the first query parameter, and
        // the session's parameters follow in the map's iteration order.
        Uri.Builder builder = Uri.parse(session.getUrl() + method).buildUpon().appendQueryParameter("id", id);
        for (Map.Entry<String, String> param : session.getParams().entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    /**
     * Every item type gets these five keys, even when some values are null, as for stations.
     */
    private static Bundle extras(String id, String title, String artist, String album, String coverArtId) {
        Bundle extras = new Bundle();
        extras.putString("id", id);
        extras.putString("title", title);
        extras.putString("artist", artist);
        extras.putString("album", album);
        extras.putString("coverArtId", coverArtId);
        return extras;
    }

    private static MediaItem build(String mediaId, Uri uri, String title, String artist, String album, String coverArtId, Bundle extras, int mediaType) {
        // A null cover-art id leaves the artwork uri null. Otherwise the artwork uri points at
        // AlbumArtContentProvider rather than the server.
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(title)
                .setArtist(artist)
                .setAlbumTitle(album)
                .setArtworkUri(coverArtId == null ? null : AlbumArtContentProvider.contentUri(coverArtId))
                .setExtras(extras)
                .setMediaType(mediaType)
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .build();
        // The media id is the item's own id, which is also what the "id" extra holds.
        return new MediaItem.Builder().setMediaId(mediaId).setUri(uri).setMediaMetadata(metadata).build();
    }
}
