/*
 * Carries one media entry of a Subsonic answer, whether a song, a video or a folder, as Gson reads
 * it. Each field takes the JSON key of its own name unless @SerializedName gives another. Keys
 * missing from the answer leave the boxed numbers, strings and dates null and the two booleans
 * false. The copy constructor gives a second object with the same field values, which the setters
 * can then change without touching the first; the setters only store values and check nothing.
 */
package com.branelia.tempo.subsonic.models;

import com.branelia.tempo.subsonic.base.JsonParcelable;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

/** A song, video or directory of a Subsonic server; the media fields of the queue, download, chronology and session tables. */
public class Child extends JsonParcelable {
    /**
     * The Parcelable creator that Android looks up by the name CREATOR when it rebuilds a Child
     * from a Parcel; creator(...) comes from JsonParcelable.
     */
    public static final Creator<Child> CREATOR = creator(Child.class);

    /**
     * The server's id of this entry, and the only field that Child(String) sets.
     */
    private String id;
    /**
     * Read from the JSON key "parent": the id of the folder that holds this entry.
     */
    @SerializedName("parent")
    private String parentId;
    /**
     * A primitive, so an answer without this key reads as false, not null; the same holds for
     * isVideo.
     */
    private boolean isDir;
    private String title;
    private String album;
    private String artist;
    private Integer track;
    private Integer year;
    private String genre;
    /**
     * Read from the key "coverArt": the id the server gives this entry's cover image, not the
     * image itself.
     */
    @SerializedName("coverArt")
    private String coverArtId;
    /**
     * Boxed, like the other numbers below, so a value absent from the answer stays null; unboxing
     * it into an int or long throws NullPointerException.
     */
    private Long size;
    private String contentType;
    private String suffix;
    /**
     * This field and transcodedSuffix stay null when the answer carries no such key.
     */
    private String transcodedContentType;
    private String transcodedSuffix;
    private Integer duration;
    /**
     * Read from the key "bitRate", whose capital R the field name does not keep.
     */
    @SerializedName("bitRate")
    private Integer bitrate;
    private Integer samplingRate;
    private Integer bitDepth;
    private String path;
    private boolean isVideo;
    private Integer userRating;
    private Double averageRating;
    private Long playCount;
    private Integer discNumber;
    /**
     * created and starred are java.util.Date objects that Gson builds from the answer; starred
     * stays null when the answer has none.
     */
    private Date created;
    private Date starred;
    private String albumId;
    private String artistId;
    private String type;
    private Long bookmarkPosition;
    private Integer originalWidth;
    private Integer originalHeight;
    /**
     * The nested replayGain object of the answer, or null when the server sends none.
     */
    private ReplayGainInfo replayGain;

    /**
     * Gson calls this constructor and then fills the fields. Code can also call it to get an empty
     * entry and fill that through the setters.
     */
    public Child() {
    }

    /**
     * Gives an entry that knows only its id; every other field stays null, or false for the
     * booleans.
     */
    public Child(String id) {
        this.id = id;
    }

    /** A copy of the song's fields, for the rows (queue, download) made from a song. */
    public Child(Child song) {
        // Copies field by field, so a field added to Child must also be added here or copies will
        // lose it. Date and ReplayGainInfo fields copy the reference, so both objects share one
        // Date and one ReplayGainInfo; a later setter call replaces the reference only in the
        // object it is called on.
        this.id = song.id;
        this.parentId = song.parentId;
        this.isDir = song.isDir;
        this.title = song.title;
        this.album = song.album;
        this.artist = song.artist;
        this.track = song.track;
        this.year = song.year;
        this.genre = song.genre;
        this.coverArtId = song.coverArtId;
        this.size = song.size;
        this.contentType = song.contentType;
        this.suffix = song.suffix;
        this.transcodedContentType = song.transcodedContentType;
        this.transcodedSuffix = song.transcodedSuffix;
        this.duration = song.duration;
        this.bitrate = song.bitrate;
        this.samplingRate = song.samplingRate;
        this.bitDepth = song.bitDepth;
        this.path = song.path;
        this.isVideo = song.isVideo;
        this.userRating = song.userRating;
        this.averageRating = song.averageRating;
        this.playCount = song.playCount;
        this.discNumber = song.discNumber;
        this.created = song.created;
        this.starred = song.starred;
        this.albumId = song.albumId;
        this.artistId = song.artistId;
        this.type = song.type;
        this.bookmarkPosition = song.bookmarkPosition;
        this.originalWidth = song.originalWidth;
        this.originalHeight = song.originalHeight;
        this.replayGain = song.replayGain;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Named after the field; Gson reads the field, not this getter, so renaming the field would
     * change the JSON key it reads.
     */
    public boolean isDir() {
        return isDir;
    }

    public void setDir(boolean isDir) {
        this.isDir = isDir;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public Integer getTrack() {
        return track;
    }

    public void setTrack(Integer track) {
        this.track = track;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getCoverArtId() {
        return coverArtId;
    }

    public void setCoverArtId(String coverArtId) {
        this.coverArtId = coverArtId;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getTranscodedContentType() {
        return transcodedContentType;
    }

    public void setTranscodedContentType(String transcodedContentType) {
        this.transcodedContentType = transcodedContentType;
    }

    public String getTranscodedSuffix() {
        return transcodedSuffix;
    }

    public void setTranscodedSuffix(String transcodedSuffix) {
        this.transcodedSuffix = transcodedSuffix;
    }

    /**
     * Null when the answer had no duration; check it before unboxing.
     */
    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getBitrate() {
        return bitrate;
    }

    public void setBitrate(Integer bitrate) {
        this.bitrate = bitrate;
    }

    public Integer getSamplingRate() {
        return samplingRate;
    }

    public void setSamplingRate(Integer samplingRate) {
        this.samplingRate = samplingRate;
    }

    public Integer getBitDepth() {
        return bitDepth;
    }

    public void setBitDepth(Integer bitDepth) {
        this.bitDepth = bitDepth;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public Integer getUserRating() {
        return userRating;
    }

    public void setUserRating(Integer userRating) {
        this.userRating = userRating;
    }

    /**
     * A Double, unlike the Integer userRating.
     */
    public Double getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(Double averageRating) {
        this.averageRating = averageRating;
    }

    public Long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(Long playCount) {
        this.playCount = playCount;
    }

    public Integer getDiscNumber() {
        return discNumber;
    }

    public void setDiscNumber(Integer discNumber) {
        this.discNumber = discNumber;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getStarred() {
        return starred;
    }

    public void setStarred(Date starred) {
        this.starred = starred;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getBookmarkPosition() {
        return bookmarkPosition;
    }

    public void setBookmarkPosition(Long bookmarkPosition) {
        this.bookmarkPosition = bookmarkPosition;
    }

    public Integer getOriginalWidth() {
        return originalWidth;
    }

    public void setOriginalWidth(Integer originalWidth) {
        this.originalWidth = originalWidth;
    }

    public Integer getOriginalHeight() {
        return originalHeight;
    }

    public void setOriginalHeight(Integer originalHeight) {
        this.originalHeight = originalHeight;
    }

    /**
     * Returns the stored object itself, which is shared with any copy made by the copy
     * constructor.
     */
    public ReplayGainInfo getReplayGain() {
        return replayGain;
    }

    public void setReplayGain(ReplayGainInfo replayGain) {
        this.replayGain = replayGain;
    }
}
