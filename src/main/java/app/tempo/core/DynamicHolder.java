package app.tempo.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.widget.ImageView;

import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.subsonic.models.Child;

import androidx.media3.common.C;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.session.MediaSession;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.core.content.res.TypedArrayUtils;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import session.QueueItemsTask;
import app.database.ops.SimilarSongsCollector;
import app.compat.Converters;
import migration.Migration;
import app.database.ops.PlaybackHelper;
import repository.SongsListener;
import repository.SplitStrategy;

/**
 * One holder type serves unrelated roles. kind, set by each constructor, tells them apart, and
 * data, state and index mean different things in each role.
 */
public class DynamicHolder implements com.google.common.util.concurrent.FutureCallback, Callback, extractor.TimestampSeeker {

    public int kind;

    public Object data;

    public int index;

    public Object state;

    public DynamicHolder(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    public static DynamicHolder parseColorResource(Resources resources, int i, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser xml = resources.getXml(i);
        AttributeSet attributeSet = Xml.asAttributeSet(xml);
        int next;
        do {
            // Skips to the first start tag (2) or to the end of the document (1), whichever comes
            // first.
            next = xml.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList colorStateList = androidx.core.content.res.ColorStateListInflaterCompat.createFromXmlInner(resources, xml, attributeSet, theme);
            // A selector yields a color state list and its default color, with no shader.
            return new DynamicHolder(null, colorStateList, colorStateList.getDefaultColor(), 1);
        }
        String gradientName = xml.getName();
        if (!gradientName.equals("gradient")) {
            throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + gradientName);
        }
        TypedArray typedArray = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, androidx.core.R.styleable.GradientColor);
        // An attribute is read only when the tag has it; anything missing is 0.
        float x0 = TypedArrayUtils.hasAttribute(xml, "startX") ? typedArray.getFloat(8, 0.0f) : 0.0f;
        float y0 = TypedArrayUtils.hasAttribute(xml, "startY") ? typedArray.getFloat(9, 0.0f) : 0.0f;
        float x1 = TypedArrayUtils.hasAttribute(xml, "endX") ? typedArray.getFloat(10, 0.0f) : 0.0f;
        float y1 = TypedArrayUtils.hasAttribute(xml, "endY") ? typedArray.getFloat(11, 0.0f) : 0.0f;
        float centerX = TypedArrayUtils.hasAttribute(xml, "centerX") ? typedArray.getFloat(3, 0.0f) : 0.0f;
        float centerY = TypedArrayUtils.hasAttribute(xml, "centerY") ? typedArray.getFloat(4, 0.0f) : 0.0f;
        int type = TypedArrayUtils.hasAttribute(xml, "type") ? typedArray.getInt(2, 0) : 0;
        int startColor = TypedArrayUtils.hasAttribute(xml, "startColor") ? typedArray.getColor(0, 0) : 0;
        boolean hasCenterColor = TypedArrayUtils.hasAttribute(xml, "centerColor");
        int centerColor = TypedArrayUtils.hasAttribute(xml, "centerColor") ? typedArray.getColor(7, 0) : 0;
        int endColor = TypedArrayUtils.hasAttribute(xml, "endColor") ? typedArray.getColor(1, 0) : 0;
        int tileMode = TypedArrayUtils.hasAttribute(xml, "tileMode") ? typedArray.getInt(6, 0) : 0;
        float radius = TypedArrayUtils.hasAttribute(xml, "gradientRadius") ? typedArray.getFloat(5, 0.0f) : 0.0f;
        typedArray.recycle();
        // Only item tags directly inside the gradient become stops. The loop ends at the end of
        // the document or at the end tag that closes the gradient.
        int innerDepth = xml.getDepth() + 1;
        ArrayList offsets = new ArrayList<>(20);
        ArrayList colors = new ArrayList<>(20);
        while (true) {
            int eventType = xml.next();
            if (eventType == 1) {
                break;
            }
            int depth = xml.getDepth();
            if (depth < innerDepth && eventType == 3) {
                break;
            }
            if (eventType == 2 && depth <= innerDepth && xml.getName().equals("item")) {
                TypedArray itemArray = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, androidx.core.R.styleable.GradientColorItem);
                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                // Each item must have both a color and an offset, so the colors and offsets lists
                // stay the same length.
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(xml.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int color = itemArray.getColor(0, 0);
                float offset = itemArray.getFloat(1, 0.0f);
                itemArray.recycle();
                colors.add(Integer.valueOf(color));
                offsets.add(Float.valueOf(offset));
            }
        }
        corecompat.ColorStops stops;
        if (colors.size() > 0) {
            stops = new corecompat.ColorStops();
            int size = colors.size();
            stops.mColors = new int[size];
            stops.mOffsets = new float[size];
            for (int i2 = 0; i2 < size; i2++) {
                ((int[]) stops.mColors)[i2] = (Integer) colors.get(i2);
                ((float[]) stops.mOffsets)[i2] = (Float) offsets.get(i2);
            }
        } else {
            stops = null;
        }
        // Without <item> children the start/center/end colors define the stops.
        if (stops == null) {
            if (hasCenterColor) {
                stops = new corecompat.ColorStops();
                stops.mColors = new int[]{startColor, centerColor, endColor};
                stops.mOffsets = new float[]{0.0f, 0.5f, 1.0f};
            } else {
                stops = new corecompat.ColorStops();
                stops.mColors = new int[]{startColor, endColor};
                stops.mOffsets = new float[]{0.0f, 1.0f};
            }
        }
        Shader shader;
        // Type 1 is radial, 2 is sweep, and any other value is linear. A sweep ignores tileMode.
        // In the other types, 1 means REPEAT, 2 means MIRROR and anything else means CLAMP.
        if (type != 1) {
            if (type != 2) {
                Shader.TileMode mode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                        : Shader.TileMode.REPEAT;
                shader = new LinearGradient(x0, y0, x1, y1, (int[]) stops.mColors, (float[]) stops.mOffsets, mode);
            } else {
                shader = new SweepGradient(centerX, centerY, (int[]) stops.mColors, (float[]) stops.mOffsets);
            }
        } else {
            // A radial gradient needs a radius above zero; a missing radius reads as 0 and fails
            // here.
            if (radius <= 0.0f) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            Shader.TileMode mode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                    : Shader.TileMode.REPEAT;
            shader = new RadialGradient(centerX, centerY, radius, (int[]) stops.mColors, (float[]) stops.mOffsets, mode);
        }
        // A gradient yields only a shader, with color 0.
        return new DynamicHolder(shader, null, 0, 1);
    }

    public static void deleteDatabaseFile(String fileName) {
        // ":memory:" in any letter case, and names that are blank after trimming, have no file and
        // are left alone.
        if (!fileName.equalsIgnoreCase(":memory:")) {
            // Trims whitespace from both ends before checking for an empty name.
            int end = fileName.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                boolean isWhitespace = Integer.compare(fileName.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
            if (fileName.subSequence(start, end + 1).toString().length() == 0) {
                return;
            }
            Log.w("SupportSQLite", "deleting the database file: ".concat(fileName));
            try {
                SQLiteDatabase.deleteDatabase(new File(fileName));
                return;
            } catch (Exception error) {
                Log.w("SupportSQLite", "delete failed: ", error);
                return;
            }
        }
    }

    @Override
    public extractor.TimestampSearchResult searchForTimestamp(extractor.ExtractorInput input, long targetTimestamp) {
        long inputPosition = input.position;
        // Reads at most 112800 bytes (600 packets of 188 bytes) from the current input position,
        // or less near the end of input.
        int bytesToSearch = (int) Math.min(112800, input.streamLength - inputPosition);
        r0.s_2 packetBuffer = (r0.s_2) state;
        packetBuffer.H(bytesToSearch);
        input.peekFully(packetBuffer.a, 0, bytesToSearch, false);
        int limit = packetBuffer.c;
        long endOfLastPacketPosition = -1L;
        long lastPacketStart = -1L;
        // This value marks "no timestamp seen yet"; it is also what extractor.TsUtil.readPcrFromPacket returns
        // for a packet without one.
        long lastTimestamp = C.TIME_UNSET;
        // Walks 188-byte transport stream packets (sync byte 0x47) looking for the target timestamp.
        while (packetBuffer.a() >= 188) {
            byte[] bytes = packetBuffer.a;
            int packetStart;
            // Moves forward to the next sync byte; if none is left, packetStart reaches limit and
            // the packet-end check below stops the scan.
            for (packetStart = packetBuffer.b; packetStart < limit && bytes[packetStart] != 71; packetStart++) {}
            int packetEnd = packetStart + 188;
            if (packetEnd > limit) {
                break;
            }
            long pcrValue = extractor.TsUtil.readPcrFromPacket(packetBuffer, packetStart, index);
            if (pcrValue != C.TIME_UNSET) {
                long timeUs = ((r0.y_2) data).b(pcrValue);
                // The first timestamp already past the target returns tag -1 with that time,
                // meaning the target lies before this window; otherwise the seek lands on the last
                // packet that was at or before the target.
                if (timeUs > targetTimestamp) {
                    return lastTimestamp == C.TIME_UNSET
                            ? new extractor.TimestampSearchResult(-1, timeUs, inputPosition)
                            : new extractor.TimestampSearchResult(0, C.TIME_UNSET, inputPosition + lastPacketStart);
                }
                // A packet within 100000 before the target is close enough, so its start is
                // returned at once.
                if (100000L + timeUs > targetTimestamp) {
                    return new extractor.TimestampSearchResult(0, C.TIME_UNSET, inputPosition + packetStart);
                }
                lastPacketStart = packetStart;
                lastTimestamp = timeUs;
            }
            packetBuffer.K(packetEnd);
            endOfLastPacketPosition = packetEnd;
        }
        // Every timestamp in the window was at or before the target, so tag -2 carries the last
        // one and the position just past the last whole packet. With no timestamp at all,
        // extractor.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT is returned.
        return lastTimestamp != C.TIME_UNSET
                ? new extractor.TimestampSearchResult(-2, lastTimestamp, inputPosition + endOfLastPacketPosition)
                : extractor.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    @Override
    public void onSeekFinished() {
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        r0.s_2 packetBuffer = (r0.s_2) state;
        packetBuffer.I(emptyBytes.length, emptyBytes);
    }

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        // The task is posted on the session's handler, not run on the calling thread.
        MediaSessionImpl session = ((SessionDispatcher) state).sessionImpl;
        Handler handler = session.applicationHandler;
        MediaSession.ControllerInfo controller = (MediaSession.ControllerInfo) data;
        QueueItemsTask task = new QueueItemsTask(this, index, list, controller, 3);
        Util.postOrRun(handler, new source.ListenerCallRunnable(session, controller, task));
    }

    public void applySupportImageTint() {
        ImageView imageView = (ImageView) data;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            appcompat.DrawableUtils.fixDrawable(drawable);
        }
        // The tint in state is applied only when both the drawable and the tint are present.
        if (drawable != null) {
            androidx.appcompat.widget.TintInfo tint = (androidx.appcompat.widget.TintInfo) state;
            if (tint != null) {
                appcompat.AppCompatDrawableManager.tintDrawable(drawable, tint, imageView.getDrawableState());
            }
        }
    }

    /**
     * Entries sit in data as alternating key and value slots, and index counts entries, not slots.
     */
    public e5.r0_2 build(boolean throwIfDuplicateKeys) {
        // Checked before building as well, so a duplicate recorded by an earlier build still
        // throws.
        if (throwIfDuplicateKeys) {
            e5.Q_2 duplicateKey = (e5.Q_2) state;
            if (duplicateKey != null) {
                throw duplicateKey.exception();
            }
        }
        int size = index;
        Object[] entries = (Object[]) data;
        e5.r0_2 map;
        // Zero entries return the shared e5.r0_2.EMPTY instance; one entry skips the hash table but
        // still rejects a null key or value.
        if (size == 0) {
            map = e5.r0_2.EMPTY;
        } else if (size == 1) {
            Objects.requireNonNull(entries[0]);
            Objects.requireNonNull(entries[1]);
            map = new e5.r0_2(null, entries, 1);
        } else {
            com.google.common.base.Preconditions.checkPositionIndex(size, entries.length >> 1);
            Object hashTable = e5.r0_2.createHashTable(entries, size, e5.U_2.chooseTableSize(size), 0);
            // Duplicate keys come back as {table, size, duplicate}.
            if (hashTable instanceof Object[]) {
                // After duplicates are removed, size shrinks and entries is cut to 2 * size slots.
                // The duplicate is kept in state for the check below.
                Object[] result = (Object[]) hashTable;
                state = (e5.Q_2) result[2];
                hashTable = result[0];
                size = (Integer) result[1];
                entries = Arrays.copyOf(entries, size * 2);
            }
            map = new e5.r0_2(hashTable, entries, size);
        }
        if (throwIfDuplicateKeys) {
            e5.Q_2 duplicateKey = (e5.Q_2) state;
            if (duplicateKey != null) {
                throw duplicateKey.exception();
            }
        }
        return map;
    }

    public collections.ItemResolver buildOrThrow() {
        return build(true);
    }

    public void dispatchEvents(Consumer event) {
        // Iteration uses the list's snapshot, so listeners added or removed during dispatch do not
        // disturb it. Each event is posted to the handler stored with its listener.
        for (source.ListenerAndHandler listenerAndHandler : (CopyOnWriteArrayList<source.ListenerAndHandler>) state) {
            Object listener = listenerAndHandler.listener;
            Util.postOrRun(listenerAndHandler.handler, new source.ListenerCallRunnable(event, listener, 19));
        }
    }

    /**
     * index is a cursor kept between calls, so lookups with nearby keys move it only a few steps.
     */
    public Object valueForKey(int key) {
        // -1 means no lookup has happened yet.
        if (index == -1) {
            index = 0;
        }
        SparseArray values;
        while (true) {
            int current = index;
            values = (SparseArray) data;
            // Walks back while the key lies below the current entry's key.
            if (current <= 0 || key >= values.keyAt(current)) {
                break;
            }
            index--;
        }
        // Then walks forward to the last entry whose key is at or below the requested key.
        // Example: with keys {0, 10, 20}, key 15 ends on index 1. A key below every entry ends on
        // index 0.
        while (index < values.size() - 1 && key >= values.keyAt(index + 1)) {
            index++;
        }
        return values.valueAt(index);
    }

    public boolean hasStatefulColor() {
        // A shader takes precedence over the color state list, so a gradient never counts as
        // stateful.
        if ((Shader) data == null) {
            ColorStateList colorStateList = (ColorStateList) state;
            if (colorStateList != null && colorStateList.isStateful()) {
                return true;
            }
        }
        return false;
    }

    public void loadCanceled(LoadEventInfo loadEventInfo, int dataType, int trackType, mediaformat.Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
        source.MediaLoadData mediaLoadData = new source.MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, Util.usToMs(mediaStartTimeUs), Util.usToMs(mediaEndTimeUs));
        dispatchEvents(new source.LoadFinishedEvent(this, loadEventInfo, mediaLoadData, 1));
    }

    public void loadCompleted(LoadEventInfo loadEventInfo, int dataType, int trackType, mediaformat.Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
        source.MediaLoadData mediaLoadData = new source.MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, Util.usToMs(mediaStartTimeUs), Util.usToMs(mediaEndTimeUs));
        // The last argument of source.LoadFinishedEvent is 0 for a completed load and 1 for a canceled one.
        dispatchEvents(new source.LoadFinishedEvent(this, loadEventInfo, mediaLoadData, 0));
    }

    public void loadError(LoadEventInfo loadEventInfo, int dataType, int trackType, mediaformat.Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs, IOException error, boolean wasCanceled) {
        source.MediaLoadData mediaLoadData = new source.MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, Util.usToMs(mediaStartTimeUs), Util.usToMs(mediaEndTimeUs));
        dispatchEvents(new source.LoadErrorEvent(this, loadEventInfo, mediaLoadData, error, wasCanceled));
    }

    @Override
    public void onFailure(Throwable t) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Failures are only logged, under a message picked by kind.
        switch (kind) {
            case 5:
                Log.e("SongRepository", "fetchSimilarByArtist.onFailure()", t);
                return;
            default:
                Log.e("SongRepository", "fetchSimilarOnly.onFailure()", t);
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // kind 5 reads the "similarSongs2" response; every other kind reads "similarSongs".
        switch (kind) {
            case 5: {
                List songs = PlaybackHelper.extractSongs((PlaybackHelper) state, response, "similarSongs2");
                Log.d("SongRepository", "fetchSimilarByArtist.onResponse() - similar songs: " + songs.size());
                // An empty result delivers nothing. Otherwise at most index songs are passed on.
                if (!songs.isEmpty()) {
                    List limitedSongs = songs.subList(0, Math.min(index, songs.size()));
                    ((SongsListener) data).onSongsLoaded(limitedSongs);
                }
                return;
            }
            default: {
                List songs = PlaybackHelper.extractSongs((PlaybackHelper) state, response, "similarSongs");
                if (!songs.isEmpty()) {
                    List limitedSongs = songs.subList(0, Math.min(index, songs.size()));
                    SimilarSongsCollector collector = (SimilarSongsCollector) data;
                    List collected = collector.collected;
                    HashSet seenIds = collector.seenIds;
                    for (Object item : limitedSongs) {
                        Child child = (Child) item;
                        // Songs whose id is already in the collector's set are skipped, so
                        // repeated responses do not add duplicates. The whole collected list is
                        // published each time.
                        if (!seenIds.contains(child.getId())) {
                            collected.add(child);
                            seenIds.add(child.getId());
                        }
                    }
                    collector.liveData.postValue(collected);
                }
                return;
            }
        }
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        ImageView imageView = (ImageView) data;
        Context context = imageView.getContext();
        int[] styleable = androidx.appcompat.R.styleable.AppCompatImageView;
        tint.TintTypedArray tintTypedArray = tint.TintTypedArray.obtainStyledAttributes(context, attributeSet, styleable, defStyleAttr);
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), styleable, attributeSet, (TypedArray) tintTypedArray.wrapped, defStyleAttr, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            TypedArray typedArray = (TypedArray) tintTypedArray.wrapped;
            // Resource index 1 is used only when the view has no drawable yet; a missing resource
            // leaves the view unchanged.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                appcompat.DrawableUtils.fixDrawable(drawable);
            }
            if (typedArray.hasValue(2)) {
                androidx.core.widget.ImageViewCompat.setImageTintList(imageView, tintTypedArray.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                androidx.core.widget.ImageViewCompat.setImageTintMode(imageView, androidx.appcompat.widget.DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Runs even when attribute handling throws, so the typed array is always released.
            tintTypedArray.recycle();
        }
    }

    public void loadStarted(LoadEventInfo loadEventInfo, int dataType, int trackType, mediaformat.Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs, int retryCount) {
        source.MediaLoadData mediaLoadData = new source.MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, Util.usToMs(mediaStartTimeUs), Util.usToMs(mediaEndTimeUs));
        dispatchEvents(new source.LoadStartedEvent(this, loadEventInfo, mediaLoadData, retryCount));
    }

    public void onConfigure(SupportSQLiteDatabase db) {
    }

    public void onCreateDatabase(SupportSQLiteDatabase db) {
        // The tables are counted before createTables runs, so "empty" reflects the file as it was
        // opened. The android_metadata table is left out of the count.
        Cursor cursor = db.query("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");
        boolean isEmptyDatabase;
        try {
            isEmptyDatabase = cursor.moveToFirst() && cursor.getInt(0) == 0;
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(cursor, error);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        Converters converters = (Converters) state;
        Converters.createTables(db);
        // A non-empty database here comes pre-packaged and must match the schema.
        if (!isEmptyDatabase) {
            ValidationResult validation = Converters.validateSchema(db);
            if (!validation.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + validation.expectedFoundMsg);
            }
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c2e7c4121f70416e1d01342990e37cfe')");
        List callbacks = ((AppDatabase_Impl) converters.delegate).getCallbacks();
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onCreate(db);
            }
        }
    }

    public void onOpenDatabase(SupportSQLiteDatabase db) {
        Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'");
        boolean hasMasterTable;
        try {
            hasMasterTable = cursor.moveToFirst() && cursor.getInt(0) != 0;
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(cursor, error);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        if (hasMasterTable) {
            Cursor hashCursor = db.query(new SimpleSQLiteQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1"));
            String identityHash;
            try {
                if (hashCursor.moveToFirst()) {
                    identityHash = hashCursor.getString(0);
                } else {
                    identityHash = null;
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(hashCursor, error);
                }
            }
            CloseableKt.closeFinally(hashCursor, null);
            // Either of two identity hashes is accepted; any other value, or a missing row, stops
            // the open.
            if (!"c2e7c4121f70416e1d01342990e37cfe".equals(identityHash) && !"864df5f4c7df41547b152d3b9241a082".equals(identityHash)) {
                throw new IllegalStateException(("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: c2e7c4121f70416e1d01342990e37cfe, found: "
                        + identityHash));
            }
        } else {
            // A database without the master table is validated as pre-packaged, then stamped with
            // the current identity hash.
            ValidationResult validation = Converters.validateSchema(db);
            if (!validation.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + validation.expectedFoundMsg);
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c2e7c4121f70416e1d01342990e37cfe')");
        }
        Converters converters = (Converters) state;
        ((AppDatabase_Impl) converters.delegate).setDatabase(db);
        // Foreign keys are turned on only after the delegate has its database.
        db.execSQL("PRAGMA foreign_keys = ON");
        AppDatabase database = (AppDatabase_Impl) converters.delegate;
        // Room's invalidation tracker creates its temp log table and update statement only once;
        // a second call only logs.
        ((AppDatabase_Impl) database).initInvalidationTracker(db);
        List callbacks = ((AppDatabase_Impl) converters.delegate).getCallbacks();
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onOpen(db);
            }
        }
        // Clearing data means a later migrate on this holder has no configuration and always ends
        // in the final exception.
        data = null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 7: {
                StringBuilder builder = new StringBuilder();
                if ((okhttp3.Protocol) data == okhttp3.Protocol.HTTP_1_0) {
                    builder.append("HTTP/1.0");
                } else {
                    builder.append("HTTP/1.1");
                }
                // Any protocol other than HTTP_1_0 prints as HTTP/1.1. Example: index 200 and
                // state "OK" give "HTTP/1.1 200 OK".
                builder.append(' ').append(index).append(' ').append((String) state);
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    public void migrate(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        DatabaseConfiguration configuration = (DatabaseConfiguration) data;
        Converters converters = (Converters) state;
        if (configuration != null) {
            RoomDatabase.MigrationContainer migrationContainer = configuration.migrationContainer;
            Objects.requireNonNull(migrationContainer);
            Iterable migrations;
            findPath: {
                if (oldVersion != newVersion) {
                    boolean upgrade = newVersion > oldVersion;
                    ArrayList path = new ArrayList<>();
                    int currentVersion = oldVersion;
                    while (upgrade ? currentVersion < newVersion : currentVersion > newVersion) {
                        TreeMap targets = (TreeMap) migrationContainer.getMigrations().get(currentVersion);
                        if (targets != null) {
                            // Upgrades try the farthest target first, downgrades the lowest.
                            Iterator iterator = (upgrade ? targets.descendingKeySet() : targets.keySet()).iterator();
                            boolean found;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    found = false;
                                    break;
                                }
                                Integer targetVersion = (Integer) iterator.next();
                                int target = targetVersion;
                                if (upgrade) {
                                    if (currentVersion + 1 > target || target > newVersion) {
                                        continue;
                                    }
                                } else {
                                    if (newVersion > target || target >= currentVersion) {
                                        continue;
                                    }
                                }
                                Object migration = targets.get(targetVersion);
                                Objects.requireNonNull(migration);
                                path.add(migration);
                                currentVersion = targetVersion;
                                found = true;
                                break;
                            }
                            if (found) {
                                continue;
                            }
                        }
                        // Any version with no usable step ends the search with no path, so the
                        // destructive fallback or the final exception decides instead.
                        migrations = null;
                        break findPath;
                    }
                    migrations = path;
                } else {
                    migrations = Collections.emptyList();
                }
            }
            if (migrations != null) {
                ArrayList triggerNames = new ArrayList();
                Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggerNames.add(cursor.getString(0));
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(cursor, error);
                    }
                }
                CloseableKt.closeFinally(cursor, null);
                ListIterator iterator = triggerNames.listIterator(0);
                while (true) {
                    ListIterator triggerIterator = iterator;
                    if (!triggerIterator.hasNext()) {
                        break;
                    }
                    String triggerName = (String) triggerIterator.next();
                    // Triggers with this prefix are dropped before any migration runs, so the
                    // migration SQL does not fire them.
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
                    }
                }
                Iterator migrationIterator = migrations.iterator();
                while (migrationIterator.hasNext()) {
                    switch (((Migration) migrationIterator.next()).id) {
                        case 0:
                            db.execSQL("ALTER TABLE `queue` ADD COLUMN `sampling_rate` INTEGER DEFAULT NULL");
                            db.execSQL("ALTER TABLE `queue` ADD COLUMN `bit_depth` INTEGER DEFAULT NULL");
                            db.execSQL("ALTER TABLE `download` ADD COLUMN `sampling_rate` INTEGER DEFAULT NULL");
                            db.execSQL("ALTER TABLE `download` ADD COLUMN `bit_depth` INTEGER DEFAULT NULL");
                            db.execSQL("ALTER TABLE `chronology` ADD COLUMN `sampling_rate` INTEGER DEFAULT NULL");
                            db.execSQL("ALTER TABLE `chronology` ADD COLUMN `bit_depth` INTEGER DEFAULT NULL");
                            continue;
                        case 1:
                            db.execSQL("CREATE TABLE IF NOT EXISTS `lyrics_cache` (`song_id` TEXT NOT NULL, `artist` TEXT, `title` TEXT, `lyrics` TEXT, `structured_lyrics` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`song_id`))");
                            continue;
                        case 2:
                            db.execSQL("ALTER TABLE `recent_search` ADD COLUMN `timestamp` INTEGER NOT NULL DEFAULT 0");
                            continue;
                        case 3:
                            db.execSQL("ALTER TABLE `server` ADD COLUMN `client_cert` TEXT DEFAULT NULL");
                            continue;
                        case 4:
                            db.execSQL("ALTER TABLE `queue` ADD COLUMN `rg_track_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `queue` ADD COLUMN `rg_album_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `queue` ADD COLUMN `rg_track_peak` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `queue` ADD COLUMN `rg_album_peak` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `queue` ADD COLUMN `rg_base_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `queue` ADD COLUMN `rg_fallback_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `download` ADD COLUMN `rg_track_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `download` ADD COLUMN `rg_album_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `download` ADD COLUMN `rg_track_peak` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `download` ADD COLUMN `rg_album_peak` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `download` ADD COLUMN `rg_base_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `download` ADD COLUMN `rg_fallback_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `chronology` ADD COLUMN `rg_track_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `chronology` ADD COLUMN `rg_album_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `chronology` ADD COLUMN `rg_track_peak` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `chronology` ADD COLUMN `rg_album_peak` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `chronology` ADD COLUMN `rg_base_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `chronology` ADD COLUMN `rg_fallback_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `session_media_item` ADD COLUMN `rg_track_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `session_media_item` ADD COLUMN `rg_album_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `session_media_item` ADD COLUMN `rg_track_peak` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `session_media_item` ADD COLUMN `rg_album_peak` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `session_media_item` ADD COLUMN `rg_base_gain` REAL DEFAULT NULL");
                            db.execSQL("ALTER TABLE `session_media_item` ADD COLUMN `rg_fallback_gain` REAL DEFAULT NULL");
                            continue;
                        case 5:
                            db.execSQL("ALTER TABLE `playlist` ADD COLUMN `comment` TEXT DEFAULT NULL");
                            db.execSQL("ALTER TABLE `playlist` ADD COLUMN `owner` TEXT DEFAULT NULL");
                            db.execSQL("ALTER TABLE `playlist` ADD COLUMN `isUniversal` INTEGER DEFAULT NULL");
                            db.execSQL("ALTER TABLE `playlist` ADD COLUMN `songCount` INTEGER NOT NULL DEFAULT 0");
                            db.execSQL("ALTER TABLE `playlist` ADD COLUMN `created` INTEGER DEFAULT NULL");
                            db.execSQL("ALTER TABLE `playlist` ADD COLUMN `changed` INTEGER DEFAULT NULL");
                            db.execSQL("ALTER TABLE `playlist` ADD COLUMN `allowedUsers` TEXT DEFAULT NULL");
                            db.execSQL("CREATE TABLE IF NOT EXISTS `pinned_playlist` (`playlistId` TEXT NOT NULL, PRIMARY KEY(`playlistId`))");
                            continue;
                        case 6:
                            db.execSQL("CREATE TABLE IF NOT EXISTS `internet_radio_station_cache` (`id` TEXT NOT NULL, `name` TEXT, `stream_url` TEXT, `home_page_url` TEXT, PRIMARY KEY(`id`))");
                            continue;
                        case 7:
                            db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_song` (`playlist_id` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `artist` TEXT, `album` TEXT, `track` INTEGER, `cover_art_id` TEXT, `duration` INTEGER, `album_id` TEXT, `artist_id` TEXT, PRIMARY KEY(`playlist_id`, `id`), FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                            db.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_song_playlist_id` ON `playlist_song` (`playlist_id`)");
                            continue;
                        default: {
                            // This migration rebuilds playlist_song by copying it into a new
                            // table, dropping the old one and renaming, which switches the foreign
                            // key to ON DELETE NO ACTION. The index has to be created again after
                            // the rename.
                            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_playlist_song` (`playlist_id` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `artist` TEXT, `album` TEXT, `track` INTEGER, `cover_art_id` TEXT, `duration` INTEGER, `album_id` TEXT, `artist_id` TEXT, PRIMARY KEY(`playlist_id`, `id`), FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                            db.execSQL("INSERT INTO `_new_playlist_song` (`playlist_id`,`id`,`title`,`artist`,`album`,`track`,`cover_art_id`,`duration`,`album_id`,`artist_id`) SELECT `playlist_id`,`id`,`title`,`artist`,`album`,`track`,`cover_art_id`,`duration`,`album_id`,`artist_id` FROM `playlist_song`");
                            db.execSQL("DROP TABLE `playlist_song`");
                            db.execSQL("ALTER TABLE `_new_playlist_song` RENAME TO `playlist_song`");
                            db.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_song_playlist_id` ON `playlist_song` (`playlist_id`)");
                            Cursor foreignKeyCursor = db.query("PRAGMA foreign_key_check(`playlist_song`)");
                            try {
                                // Any row reported by the foreign key check aborts the migration
                                // with a constraint error.
                                if (foreignKeyCursor.getCount() > 0) {
                                    DBUtil.foreignKeyCheck(db, "playlist_song");
                                }
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    CloseableKt.closeFinally(foreignKeyCursor, error);
                                }
                            }
                            CloseableKt.closeFinally(foreignKeyCursor, null);
                            continue;
                        }
                    }
                }
                // The schema is checked after all steps, and the identity row is written only once
                // that check passes.
                ValidationResult validation = Converters.validateSchema(db);
                if (!validation.isValid) {
                    throw new IllegalStateException("Migration didn't properly handle: " + validation.expectedFoundMsg);
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c2e7c4121f70416e1d01342990e37cfe')");
                return;
            }
        }
        DatabaseConfiguration fallbackConfiguration = (DatabaseConfiguration) data;
        if (fallbackConfiguration != null) {
            // The migration counts as required only when requireMigration is set, the change is not
            // a downgrade with allowDestructiveMigrationOnDowngrade set, and oldVersion is not listed
            // in migrationNotRequiredFrom. In every other case the tables are dropped and recreated.
            boolean migrationRequired = fallbackConfiguration.isMigrationRequired(oldVersion, newVersion);
            // Destructive fallback: drop every table and recreate the schema.
            if (!migrationRequired) {
                db.execSQL("DROP TABLE IF EXISTS `queue`");
                db.execSQL("DROP TABLE IF EXISTS `server`");
                db.execSQL("DROP TABLE IF EXISTS `recent_search`");
                db.execSQL("DROP TABLE IF EXISTS `download`");
                db.execSQL("DROP TABLE IF EXISTS `chronology`");
                db.execSQL("DROP TABLE IF EXISTS `favorite`");
                db.execSQL("DROP TABLE IF EXISTS `session_media_item`");
                db.execSQL("DROP TABLE IF EXISTS `playlist`");
                db.execSQL("DROP TABLE IF EXISTS `pinned_playlist`");
                db.execSQL("DROP TABLE IF EXISTS `lyrics_cache`");
                db.execSQL("DROP TABLE IF EXISTS `internet_radio_station_cache`");
                db.execSQL("DROP TABLE IF EXISTS `playlist_song`");
                List callbacks = ((AppDatabase_Impl) converters.delegate).getCallbacks();
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(db);
                    }
                }
                Converters.createTables(db);
                return;
            }
        }
        // Reached when there is no configuration, or when no path was found and a migration is
        // required.
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
    }

    public DynamicHolder put(Object key, Object value) {
        // Example: with 3 entries already stored, the fourth needs 8 slots.
        int requiredLength = (index + 1) * 2;
        Object[] entries = (Object[]) data;
        if (requiredLength > entries.length) {
            // The array may grow before the null checks below, so a rejected entry can still leave
            // a larger array behind.
            data = Arrays.copyOf(entries, e5.J_2.expandedCapacity(entries.length, requiredLength));
        }
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
        Object[] alternatingKeysAndValues = (Object[]) data;
        int size = index;
        int offset = size * 2;
        alternatingKeysAndValues[offset] = key;
        alternatingKeysAndValues[offset + 1] = value;
        index = size + 1;
        return this;
    }

    public DynamicHolder putAll(Set entries) {
        if (entries != null) {
            int size = index;
            // Grows once for the whole set up front, so the put calls below do not each need to
            // grow it.
            int requiredLength = (entries.size() + size) * 2;
            Object[] keysAndValues = (Object[]) data;
            if (requiredLength > keysAndValues.length) {
                data = Arrays.copyOf(keysAndValues, e5.J_2.expandedCapacity(keysAndValues.length, requiredLength));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public void setImageResource(int resId) {
        ImageView imageView = (ImageView) data;
        // Resource id 0 clears the image. Either way, the current tint is applied again
        // afterwards.
        if (resId != 0) {
            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), resId);
            if (drawable != null) {
                appcompat.DrawableUtils.fixDrawable(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        applySupportImageTint();
    }

    public List splitToList(CharSequence sequence) {
        Objects.requireNonNull(sequence);
        SplitStrategy strategy = (SplitStrategy) state;
        Objects.requireNonNull(strategy);
        d5.m_2 parts = new d5.m_2(strategy, this, sequence);
        ArrayList list = new ArrayList<>();
        while (parts.hasNext()) {
            list.add((String) parts.next());
        }
        // The returned list cannot be modified. Both the input and the strategy in state must be
        // non-null.
        return Collections.unmodifiableList(list);
    }

    public DynamicHolder(Object state, int index, Object data, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
        this.data = data;
    }

    public DynamicHolder(Object data, int index, String state, int kind) {
        this.kind = kind;
        this.data = data;
        this.index = index;
        this.state = state;
    }

    public DynamicHolder(Object data, Object state, int index, int kind) {
        this.kind = kind;
        this.data = data;
        this.state = state;
        this.index = index;
    }

    public DynamicHolder(DatabaseConfiguration configuration, Converters converters) {
        this(19, 4);
        data = configuration;
        state = converters;
    }

    public DynamicHolder(ImageView imageView) {
        kind = 11;
        index = 0;
        data = imageView;
    }

    public DynamicHolder(source.SpannedDataRemoveCallback state) {
        kind = 3;
        // Starts with no lookup position; see valueForKey.
        data = new SparseArray<>();
        this.state = state;
        index = -1;
    }

    public DynamicHolder(int index, r0.y_2 timestampAdjuster) {
        kind = 15;
        this.index = index;
        data = timestampAdjuster;
        // state holds the packet buffer that the seek search reads into.
        state = new r0.s_2();
    }

    public DynamicHolder(SplitStrategy strategy) {
        kind = 9;
        state = strategy;
        data = d5.d.f;
        // Integer.MAX_VALUE is the starting index for splitting.
        index = Integer.MAX_VALUE;
    }

    public DynamicHolder() {
        this(4);
    }

    /**
     * Two slots per entry; the no-argument constructor reserves 4 entries, which is 8 slots.
     */
    public DynamicHolder(int expectedSize) {
        kind = 10;
        data = new Object[expectedSize * 2];
        index = 0;
    }

    public DynamicHolder(H2.i_2 data) {
        kind = 12;
        state = I2.c_2.threadSafe(150, new i0.c_2(this, 12));
        this.data = data;
    }

    public DynamicHolder(SessionDispatcher state, MediaSession.ControllerInfo controller, int index) {
        kind = 0;
        this.state = state;
        data = controller;
        this.index = index;
    }
}
