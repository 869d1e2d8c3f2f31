/*
 * Bundles several unrelated jobs around six untyped fields whose meaning depends on the
 * constructor used: a view binding, Room-backed reads and writes of the queue table, a map from
 * media period ids to Media3 timelines, a required-property builder for an encoded event, and tint
 * colour lists and a layered progress drawable. Each instance method casts the fields to the types
 * it needs. A method called on an instance set up for another role fails with ClassCastException
 * unless the field it reads is null. The database methods expect the instance made from
 * AppDatabase_Impl. The view constructor is reached through inflate. The other methods work on the
 * empty instance after callers assign its fields directly.
 */
package app.database.insert;

import app.tempo.core.DynamicHolder;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.model.Queue;
import com.branelia.tempo.subsonic.models.ReplayGainInfo;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.ui.shape.DateConverter;

import com.google.common.collect.ImmutableList;
import collections.ItemResolver;

import androidx.core.graphics.ColorUtils;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import tint.ColorResolver;
import androidx.appcompat.widget.ResourceManagerInternal;
import tint.TintUtils;

import androidx.media3.common.Timeline;

import androidx.media3.common.util.Util;

import androidx.media3.common.Player;

// Shared holder: each constructor gives the fields a different role.
public final class QueueRepository {
    /**
     * Holds the Room database for the database methods, the root view in the view constructors,
     * and the transport name string when build() runs.
     */
    public Object container;
    /**
     * Holds the insert adapter for replaceQueue, an ImmutableList of period ids for
     * updateSelection, an int[] of ids for resolveColorStateList, or the optional Integer for
     * build().
     */
    public Object queueDao;
    /**
     * Read by applyItem as the previous period-to-timeline map and replaced by updateSelection, so
     * it carries timelines over from one call to the next.
     */
    public Object cache;
    /**
     * Holds the statement that clearQueue runs, a MediaPeriodId for updateSelection, or the
     * required eventMillis Long for build().
     */
    public Object helper;
    public Object header;
    /**
     * Must hold a HashMap before putMetadata is called, and build() passes that same map on.
     */
    public Object metadata;

    /**
     * Stores the six arguments after the first, in order, so the app bar ends up in container and
     * the toolbar in metadata.
     */
    public QueueRepository(LinearLayout container, AppBarLayout appBarLayout, View collapsingToolbarLayout, ViewGroup coordinatorLayout, ViewGroup booleanListenerSet, TextView listenerCallQueue, MaterialToolbar listenerList) {
        this.container = appBarLayout;
        this.queueDao = collapsingToolbarLayout;
        this.cache = coordinatorLayout;
        this.helper = booleanListenerSet;
        this.header = listenerCallQueue;
        this.metadata = listenerList;
    }

    /**
     * Wires the database role: container gets the database that loadQueue and replaceQueue use,
     * queueDao the insert adapter, and helper the statement that clearQueue executes.
     */
    public QueueRepository(AppDatabase_Impl appDatabase_Impl) {
        this.cache = new DateConverter(15);
        this.container = appDatabase_Impl;
        this.queueDao = new EntityInsertAdapter(this, appDatabase_Impl, 3);
        new QueueDao(appDatabase_Impl, 12);
        this.helper = new QueueDao(appDatabase_Impl, 13);
        this.header = new QueueDao(appDatabase_Impl, 14);
        this.metadata = new QueueDao(appDatabase_Impl, 15);
    }

    /**
     * Used by inflate, which passes the root view, the text view, the two buttons, the switch and
     * the recycler view in that order.
     */
    public QueueRepository(ViewGroup container, View tooltip, View content, View toggle, TextView state, View colorProvider) {
        this.queueDao = tooltip;
        this.container = container;
        this.cache = content;
        this.helper = toggle;
        this.header = state;
        this.metadata = colorProvider;
    }

    /**
     * All fields start null; callers set them directly before using build, putMetadata,
     * updateSelection or resolveColorStateList.
     */
    public QueueRepository() {
    }

    /**
     * Linear scan that returns on the first equal entry; an empty array gives false, and a null
     * array throws NullPointerException in the for-each.
     */
    public static boolean containsState(int[] states, int state) {
        for (int mirrorState : states) {
            if (mirrorState == state) {
                return true;
            }
        }
        return false;
    }

    /**
     * The sets are checked in array order, so disabled wins over pressed and focused.
     * EMPTY_STATE_SET comes last and matches anything, which makes the plain colour the default.
     * Pressed and focused both show the theme overlay composited over the given colour.
     */
    public static ColorStateList createTextColorStateList(Context context, int color) {
        int overlayColor = ColorResolver.getThemeAttrColor(context, 2130968889);
        return new ColorStateList(
            new int[][]{
                ColorResolver.DISABLED_STATE_SET,
                ColorResolver.PRESSED_STATE_SET,
                ColorResolver.FOCUSED_STATE_SET,
                ColorResolver.EMPTY_STATE_SET
            },
            new int[]{
                ColorResolver.getDisabledThemeAttrColor(context, 2130968886),
                ColorUtils.compositeColors(overlayColor, color),
                ColorUtils.compositeColors(overlayColor, color),
                color
            }
        );
    }

    /**
     * Returns the first queue entry that matches the player's current period and ad position, so
     * queue order decides between equal candidates. previousCurrentItem is tried only when the
     * queue is empty, and null comes back when nothing matches. The Period argument serves as
     * scratch space that getPeriod fills in.
     */
    public static MediaPeriodId findMatchingItem(Player player, ImmutableList currentQueue, MediaPeriodId previousCurrentItem, Timeline.Period period) {
        Timeline timeline = player.getCurrentTimeline();
        int periodIndex = player.getCurrentPeriodIndex();
        // getUidOfPeriod needs a valid index, so an empty timeline is mapped to a null uid instead
        // of being queried.
        Object currentPeriodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);
        // This holds the index from getAdGroupIndexAfterPositionUs, not a time. It stays -1 while
        // an ad plays or when the timeline is empty.
        int nextAdGroupIndex = -1;
        if (!player.isPlayingAd() && !timeline.isEmpty()) {
            // Java evaluates the receiver before the argument, so getPeriod fills period before
            // positionInWindowUs is read. That offset turns the window-relative content position
            // into a period-relative one. For example, 5000 ms of content is 5,000,000 µs; with
            // positionInWindowUs 1,000,000, the lookup uses 4,000,000 µs into the period.
            nextAdGroupIndex = timeline.getPeriod(periodIndex, period, false)
                    .getAdGroupIndexAfterPositionUs(Util.msToUs(player.getContentPosition()) - period.positionInWindowUs);
        }
        for (int i = 0; i < currentQueue.size(); i++) {
            MediaPeriodId item = (MediaPeriodId) currentQueue.get(i);
            if (isMatchingItem(item, currentPeriodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return item;
            }
        }
        // With an empty queue, fall back to the previously matched item.
        if (currentQueue.isEmpty() && previousCurrentItem != null && isMatchingItem(previousCurrentItem, currentPeriodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return previousCurrentItem;
        }
        return null;
    }

    /**
     * A null currentPeriodUid never matches, because equals(null) is false. During an ad, both ad
     * indices must agree. Otherwise the item needs adGroupIndex -1 and the nextAdGroupIndex that
     * is passed in.
     */
    public static boolean isMatchingItem(MediaPeriodId item, Object currentPeriodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        // item.periodUid is dereferenced directly, so the item's uid must be non-null even though
        // currentPeriodUid may be null.
        if (!item.periodUid.equals(currentPeriodUid)) {
            return false;
        }
        int itemAdGroupIndex = item.adGroupIndex;
        // Example: while an ad plays with group 1, ad 0, only an item with adGroupIndex 1 and
        // adIndexInAdGroup 0 matches. During content with nextAdGroupIndex 2, the item needs
        // adGroupIndex -1 and nextAdGroupIndex 2.
        return (isPlayingAd && itemAdGroupIndex == adGroupIndex && item.adIndexInAdGroup == adIndexInAdGroup) || (!isPlayingAd && itemAdGroupIndex == -1 && item.nextAdGroupIndex == nextAdGroupIndex);
    }

    /**
     * Keys go into the same map that build() passes on, so putting an existing key again replaces
     * its earlier value.
     */
    public void putMetadata(String key, String value) {
        HashMap hashMap = (HashMap) this.metadata;
        if (hashMap == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        hashMap.put(key, value);
    }

    /**
     * Null items are skipped. An item whose period is in the new timeline is paired with that
     * timeline. Otherwise the item keeps the timeline stored for it in the previous map. It is
     * left out only when neither source has it.
     */
    public final void applyItem(DynamicHolder builder, MediaPeriodId item, Timeline timeline) {
        if (item == null) {
            return;
        }
        if (timeline.getIndexOfPeriod(item.periodUid) != -1) {
            builder.put(item, timeline);
            return;
        }
        // cache still holds the map from the previous updateSelection here, because the new map is
        // stored only after every item has been applied.
        Timeline cachedTimeline = (Timeline) ((ItemResolver) this.cache).get(item);
        if (cachedTimeline != null) {
            builder.put(item, cachedTimeline);
        }
    }

    /**
     * Gathers the name of every missing required property and throws once with all of them.
     * queueDao is passed through without a check, so it may be null.
     */
    public events.EncodedEvent build() {
        // Each name starts with a space, which makes the names read as a space-separated list
        // after the colon. Example: only eventMillis and autoMetadata missing gives "Missing
        // required properties: eventMillis autoMetadata".
        String str = this.container == null ? " transportName" : "";
        if (((EncodedPayload) this.cache) == null) {
            str = str.concat(" encodedPayload");
        }
        if (((Long) this.helper) == null) {
            str = str + " eventMillis";
        }
        if (((Long) this.header) == null) {
            str = str + " uptimeMillis";
        }
        if (((HashMap) this.metadata) == null) {
            str = str + " autoMetadata";
        }
        if (str.isEmpty()) {
            // Reached only when str stayed empty, which means all five checked fields are
            // non-null; the casts here then cannot meet a missing value.
            return new events.EncodedEvent((String) this.container, (Integer) this.queueDao, (EncodedPayload) this.cache, (Long) this.helper, (Long) this.header, (HashMap) this.metadata);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Runs the shared statement held in helper inside its own transaction. It must not run on the
     * main thread, which assertNotMainThread enforces.
     */
    public void clearQueue() {
        AppDatabase database = (AppDatabase_Impl) this.container;
        database.assertNotMainThread();
        QueueDao statement = (QueueDao) this.helper;
        // The acquired statement is released in the outer finally, so it is handed back even when
        // beginning the transaction or executing it throws.
        SupportSQLiteStatement supportQuery = statement.acquire();
        try {
            database.beginTransaction();
            try {
                supportQuery.executeUpdateDelete();
                // Marking success before endTransaction is what commits; an exception from the
                // update skips this line, and endTransaction then rolls the change back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(supportQuery);
        }
    }

    /**
     * Inflates the layout and looks up each required child in turn. It throws for the first one
     * that is missing and otherwise wraps the views in the view constructor.
     */
    public static QueueRepository inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root is returned unattached and the
        // caller adds it to a hierarchy.
        View rootView = layoutInflater.inflate(2131558469, (ViewGroup) null, false);
        // id always holds the id of the lookup being checked, so the exception below names exactly
        // the view that was not found.
        int id = 2131362087;
        // The LinearLayout and the state TextView are looked up only to confirm they exist;
        // neither is passed to the constructor.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362087);
        if (linearLayout != null) {
            id = 2131362742;
            TextView listenCallQueue = (TextView) ViewBindings.findChildViewById(rootView, 2131362742);
            if (listenCallQueue != null) {
                id = 2131362853;
                Button label = (Button) ViewBindings.findChildViewById(rootView, 2131362853);
                if (label != null) {
                    id = 2131362854;
                    Button mode = (Button) ViewBindings.findChildViewById(rootView, 2131362854);
                    if (mode != null) {
                        id = 2131362862;
                        TextView state = (TextView) ViewBindings.findChildViewById(rootView, 2131362862);
                        if (state != null) {
                            id = 2131362863;
                            MaterialSwitch collectionView = (MaterialSwitch) ViewBindings.findChildViewById(rootView, 2131362863);
                            if (collectionView != null) {
                                id = 2131362865;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362865);
                                if (recyclerView != null) {
                                    return new QueueRepository(
                                        (LinearLayout) rootView,
                                        listenCallQueue,
                                        label,
                                        mode,
                                        collectionView,
                                        recyclerView
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Reads the whole queue table in ascending track_order into Queue objects and returns an empty
     * list when the table has no rows. It must run off the main thread.
     */
    public ArrayList loadQueue() {
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM queue ORDER BY track_order ASC", 0);
        AppDatabase database = (AppDatabase_Impl) this.container;
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if any named column is absent.
            // Every index is resolved once before the loop, so rows are read by position.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int trackOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_order");
            int lastPlayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_play");
            int playingChangedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playing_changed");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int isDirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_dir");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
            int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
            int trackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int coverArtIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_art_id");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
            int suffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
            int transcodingContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcoding_content_type");
            int transcodedSuffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcoded_suffix");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int bitrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
            int samplingRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sampling_rate");
            int bitDepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bit_depth");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int isVideoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_video");
            int userRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_rating");
            int averageRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "average_rating");
            int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
            int discNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disc_number");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int starredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "starred");
            int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album_id");
            int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int bookmarkPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark_position");
            int originalWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_width");
            int originalHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_height");
            int rgTrackGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_gain");
            int rgAlbumGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_gain");
            int rgTrackPeakIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_peak");
            int rgAlbumPeakIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_peak");
            int rgBaseGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_base_gain");
            int rgFallbackGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_fallback_gain");
            // The cursor's row count sizes the list up front, because every row becomes exactly
            // one entry.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // track_order, last_play and playing_changed are read with no null check, unlike
                // most columns, so they are treated as always present.
                int trackOrder = cursor.getInt(trackOrderIndex);
                long lastPlay = cursor.getLong(lastPlayIndex);
                long playingChanged = cursor.getLong(playingChangedIndex);
                String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                // ReplayGainInfo is null only when all six gain columns are NULL; otherwise each
                // missing value stays null inside it. Example: a row with only rg_track_gain =
                // -6.5 gives ReplayGainInfo(-6.5, null, null, null, null, null).
                ReplayGainInfo replayGainInfo = (cursor.isNull(rgTrackGainIndex) && cursor.isNull(rgAlbumGainIndex) && cursor.isNull(rgTrackPeakIndex) && cursor.isNull(rgAlbumPeakIndex) && cursor.isNull(rgBaseGainIndex) && cursor.isNull(rgFallbackGainIndex)) ? null : new ReplayGainInfo(cursor.isNull(rgTrackGainIndex) ? null : Float.valueOf(cursor.getFloat(rgTrackGainIndex)), cursor.isNull(rgAlbumGainIndex) ? null : Float.valueOf(cursor.getFloat(rgAlbumGainIndex)), cursor.isNull(rgTrackPeakIndex) ? null : Float.valueOf(cursor.getFloat(rgTrackPeakIndex)), cursor.isNull(rgAlbumPeakIndex) ? null : Float.valueOf(cursor.getFloat(rgAlbumPeakIndex)), cursor.isNull(rgBaseGainIndex) ? null : Float.valueOf(cursor.getFloat(rgBaseGainIndex)), cursor.isNull(rgFallbackGainIndex) ? null : Float.valueOf(cursor.getFloat(rgFallbackGainIndex)));
                Queue queue = new Queue(id, trackOrder, lastPlay, playingChanged, streamId);
                queue.setParentId(cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex));
                // SQLite keeps this flag as an integer, and any non-zero value reads as true;
                // is_video below follows the same rule.
                queue.setDir(cursor.getInt(isDirIndex) != 0);
                queue.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                queue.setAlbum(cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex));
                queue.setArtist(cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex));
                queue.setTrack(cursor.isNull(trackIndex) ? null : Integer.valueOf(cursor.getInt(trackIndex)));
                queue.setYear(cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex)));
                queue.setGenre(cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex));
                queue.setCoverArtId(cursor.isNull(coverArtIdIndex) ? null : cursor.getString(coverArtIdIndex));
                queue.setSize(cursor.isNull(sizeIndex) ? null : Long.valueOf(cursor.getLong(sizeIndex)));
                queue.setContentType(cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex));
                queue.setSuffix(cursor.isNull(suffixIndex) ? null : cursor.getString(suffixIndex));
                queue.setTranscodedContentType(cursor.isNull(transcodingContentTypeIndex) ? null : cursor.getString(transcodingContentTypeIndex));
                queue.setTranscodedSuffix(cursor.isNull(transcodedSuffixIndex) ? null : cursor.getString(transcodedSuffixIndex));
                queue.setDuration(cursor.isNull(durationIndex) ? null : Integer.valueOf(cursor.getInt(durationIndex)));
                queue.setBitrate(cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex)));
                queue.setSamplingRate(cursor.isNull(samplingRateIndex) ? null : Integer.valueOf(cursor.getInt(samplingRateIndex)));
                queue.setBitDepth(cursor.isNull(bitDepthIndex) ? null : Integer.valueOf(cursor.getInt(bitDepthIndex)));
                queue.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                queue.setVideo(cursor.getInt(isVideoIndex) != 0);
                queue.setUserRating(cursor.isNull(userRatingIndex) ? null : Integer.valueOf(cursor.getInt(userRatingIndex)));
                queue.setAverageRating(cursor.isNull(averageRatingIndex) ? null : Double.valueOf(cursor.getDouble(averageRatingIndex)));
                queue.setPlayCount(cursor.isNull(playCountIndex) ? null : Long.valueOf(cursor.getLong(playCountIndex)));
                queue.setDiscNumber(cursor.isNull(discNumberIndex) ? null : Integer.valueOf(cursor.getInt(discNumberIndex)));
                // A NULL created or starred column reaches DateConverter.toDate as a null Long
                // rather than as 0.
                queue.setCreated(DateConverter.toDate(cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex))));
                queue.setStarred(DateConverter.toDate(cursor.isNull(starredIndex) ? null : Long.valueOf(cursor.getLong(starredIndex))));
                queue.setAlbumId(cursor.isNull(albumIdIndex) ? null : cursor.getString(albumIdIndex));
                queue.setArtistId(cursor.isNull(artistIdIndex) ? null : cursor.getString(artistIdIndex));
                queue.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                queue.setBookmarkPosition(cursor.isNull(bookmarkPositionIndex) ? null : Long.valueOf(cursor.getLong(bookmarkPositionIndex)));
                queue.setOriginalWidth(cursor.isNull(originalWidthIndex) ? null : Integer.valueOf(cursor.getInt(originalWidthIndex)));
                queue.setOriginalHeight(cursor.isNull(originalHeightIndex) ? null : Integer.valueOf(cursor.getInt(originalHeightIndex)));
                queue.setReplayGain(replayGainInfo);
                arrayList.add(queue);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    /**
     * Picks a tint list for a drawable resource id by testing fixed ids first, then the id arrays
     * in queueDao, header and metadata, then one last id. The first match wins, so an id listed in
     * two arrays gets the earlier array's list. Unknown ids give null. If the scan reaches a null
     * array, containsState throws.
     */
    public ColorStateList resolveColorStateList(Context context, int originalDrawableRes) {
        if (originalDrawableRes == 2131230798) {
            return AppCompatResources.getColorStateList(context, 2131099669);
        }
        if (originalDrawableRes == 2131230844) {
            return AppCompatResources.getColorStateList(context, 2131099672);
        }
        if (originalDrawableRes == 2131230843) {
            // The three entries are ordered disabled, checked, default, and that order decides
            // which colour a view in several states gets.
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList themeColors = ColorResolver.getThemeAttrColorStateList(context, 2130968940);
            // A stateful theme list supplies its own disabled and default colours. A plain colour
            // instead needs a disabled variant computed separately, and the checked colour is the
            // same in both branches.
            if (themeColors != null && themeColors.isStateful()) {
                states[0] = ColorResolver.DISABLED_STATE_SET;
                // getColorForState falls back to 0 when the theme list has no entry for the
                // disabled set.
                colors[0] = themeColors.getColorForState(states[0], 0);
                states[1] = ColorResolver.CHECKED_STATE_SET;
                colors[1] = ColorResolver.getThemeAttrColor(context, 2130968888);
                states[2] = ColorResolver.EMPTY_STATE_SET;
                colors[2] = themeColors.getDefaultColor();
            } else {
                states[0] = ColorResolver.DISABLED_STATE_SET;
                colors[0] = ColorResolver.getDisabledThemeAttrColor(context, 2130968940);
                states[1] = ColorResolver.CHECKED_STATE_SET;
                colors[1] = ColorResolver.getThemeAttrColor(context, 2130968888);
                states[2] = ColorResolver.EMPTY_STATE_SET;
                colors[2] = ColorResolver.getThemeAttrColor(context, 2130968940);
            }
            return new ColorStateList(states, colors);
        }
        if (originalDrawableRes == 2131230786) {
            return createTextColorStateList(context, ColorResolver.getThemeAttrColor(context, 2130968886));
        }
        if (originalDrawableRes == 2131230780) {
            // A base colour of 0 is fully transparent in ARGB. The default state then shows
            // nothing, and compositing the overlay over it yields the overlay colour itself for
            // pressed and focused.
            return createTextColorStateList(context, 0);
        }
        if (originalDrawableRes == 2131230785) {
            return createTextColorStateList(context, ColorResolver.getThemeAttrColor(context, 2130968884));
        }
        // Both ids share one colour list.
        if (originalDrawableRes == 2131230839 || originalDrawableRes == 2131230840) {
            return AppCompatResources.getColorStateList(context, 2131099671);
        }
        if (containsState((int[]) this.queueDao, originalDrawableRes)) {
            return ColorResolver.getThemeAttrColorStateList(context, 2130968890);
        }
        if (containsState((int[]) this.header, originalDrawableRes)) {
            return AppCompatResources.getColorStateList(context, 2131099668);
        }
        if (containsState((int[]) this.metadata, originalDrawableRes)) {
            return AppCompatResources.getColorStateList(context, 2131099667);
        }
        if (originalDrawableRes == 2131230836) {
            return AppCompatResources.getColorStateList(context, 2131099670);
        }
        return null;
    }

    /**
     * Wraps the clear and the insert in one outer transaction, so the queue is replaced as a unit.
     * If the insert throws, neither setTransactionSuccessful runs, and endTransaction rolls back
     * the delete as well, leaving the old rows in place. The clear runs first so the new rows are
     * not deleted.
     */
    public void replaceQueue(ArrayList list) {
        AppDatabase database = (AppDatabase_Impl) this.container;
        database.beginTransaction();
        try {
            // clearQueue opens its own nested transaction and asserts the thread, so the whole
            // replacement must also run off the main thread.
            clearQueue();
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                ((EntityInsertAdapter) this.queueDao).insert(list);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Rebuilds the period-to-timeline map. With an empty queue it uses header, metadata and
     * helper. Otherwise it uses every queued id plus helper when helper is not in the queue. The
     * equality checks stop the same id from being put into the builder twice, and items missing
     * from the new timeline keep their previous timelines.
     */
    public void updateSelection(Timeline timeline) {
        DynamicHolder builder = ItemResolver.builder();
        if (((ImmutableList) this.queueDao).isEmpty()) {
            applyItem(builder, (MediaPeriodId) this.header, timeline);
            if (!Objects.equals((MediaPeriodId) this.metadata, (MediaPeriodId) this.header)) {
                applyItem(builder, (MediaPeriodId) this.metadata, timeline);
            }
            if (!Objects.equals((MediaPeriodId) this.helper, (MediaPeriodId) this.header) && !Objects.equals((MediaPeriodId) this.helper, (MediaPeriodId) this.metadata)) {
                applyItem(builder, (MediaPeriodId) this.helper, timeline);
            }
        } else {
            for (int i = 0; i < ((ImmutableList) this.queueDao).size(); i++) {
                applyItem(builder, (MediaPeriodId) ((ImmutableList) this.queueDao).get(i), timeline);
            }
            if (!((ImmutableList) this.queueDao).contains((MediaPeriodId) this.helper)) {
                applyItem(builder, (MediaPeriodId) this.helper, timeline);
            }
        }
        // The new map replaces cache only at the end; throughout the loop above, applyItem's
        // fallback still reads the previous map.
        this.cache = builder.buildOrThrow();
    }

    /**
     * Builds a three-layer drawable from two resources scaled to a square side taken from the
     * given dimension. The ids set on the layers are the ones ProgressBar looks up for background,
     * secondary progress and progress. The first resource supplies both the background layer and
     * the progress layer, and only the progress layer repeats horizontally.
     */
    public static LayerDrawable createProgressDrawable(ResourceManagerInternal drawableResolver, Context context, int toolbarHeightDimen) {
        int size = context.getResources().getDimensionPixelSize(toolbarHeightDimen);
        Drawable drawable = drawableResolver.getDrawable(context, 2131230841);
        Drawable drawable2 = drawableResolver.getDrawable(context, 2131230842);
        BitmapDrawable bitmapDrawable;
        BitmapDrawable bitmapDrawable2;
        // A bitmap already exactly size by size is reused. Anything else is drawn into a new
        // ARGB_8888 bitmap of that size. Example: with a 48-pixel dimension, a 24×24 drawable is
        // redrawn through setBounds(0, 0, 48, 48) into a 48×48 bitmap.
        if ((drawable instanceof BitmapDrawable) && drawable.getIntrinsicWidth() == size && drawable.getIntrinsicHeight() == size) {
            bitmapDrawable = (BitmapDrawable) drawable;
            // A second BitmapDrawable over the same bitmap lets the repeat tile mode apply to the
            // progress layer without changing the background layer.
            bitmapDrawable2 = new BitmapDrawable(bitmapDrawable.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, size, size);
            drawable.draw(canvas);
            bitmapDrawable = new BitmapDrawable(bitmap);
            bitmapDrawable2 = new BitmapDrawable(bitmap);
        }
        bitmapDrawable2.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable drawable4;
        if ((drawable2 instanceof BitmapDrawable) && drawable2.getIntrinsicWidth() == size && drawable2.getIntrinsicHeight() == size) {
            drawable4 = (BitmapDrawable) drawable2;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable2.setBounds(0, 0, size, size);
            drawable2.draw(canvas);
            drawable4 = new BitmapDrawable(bitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable, drawable4, bitmapDrawable2});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * A null mode falls back to the default tint mode. mutate() gives this drawable its own state,
     * so the colour filter does not reach other drawables that share its constant state.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        if (mode == null) {
            mode = TintUtils.DEFAULT_MODE;
        }
        drawable.mutate().setColorFilter(TintUtils.getPorterDuffColorFilter(color, mode));
    }
}
