/*
 * Extends a song with what a browse cache row needs: its position, a stream id and URL, and a
 * timestamp. It also turns the row into a media3 MediaItem for clients. These four fields start
 * empty and are filled with setters, either on a blank item or on one copied from a song.
 */
package com.branelia.tempo.model;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import com.branelia.tempo.subsonic.models.Child;

/** A media item shown to car and media-browser clients (table session_media_item). */
public class SessionMediaItem extends Child {
    private int index;
    private String streamId;
    private String streamUrl;
    /**
     * A Long rather than a long, so a row can have no timestamp (null).
     */
    private Long timestamp;

    public SessionMediaItem() {
    }

    /** The song as a browse cache row. */
    public SessionMediaItem(Child song) {
        super(song);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /** The item as media3 hands it to browser clients: playable from its stream URL, or browsable. */
    public MediaItem getMediaItem() {
        // Exactly one of browsable and playable is true. A directory (isDir true) is browsable
        // only, and a song is playable only.
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(getTitle())
                .setArtist(getArtist())
                .setAlbumTitle(getAlbum())
                .setGenre(getGenre())
                .setTrackNumber(getTrack())
                .setDiscNumber(getDiscNumber())
                .setReleaseYear(getYear())
                .setIsBrowsable(isDir())
                .setIsPlayable(!isDir())
                .build();
        // A null id falls back to media3's default media id, and a null stream URL gives an item
        // with no URI.
        return new MediaItem.Builder()
                .setMediaId(getId() == null ? MediaItem.DEFAULT_MEDIA_ID : getId())
                .setUri(streamUrl == null ? null : Uri.parse(streamUrl))
                .setMediaMetadata(metadata)
                .build();
    }
}
