/*
 * Collects helpers for a media widget and the player code around it. Two builders fill a
 * RemoteViews from the same layout ids: one for the idle state and one for a playing track, both
 * on a fixed 0–1000 progress scale. Other static helpers compose and tint drawables, pick an
 * outline call by SDK level, query AVC decoders, extend state sets, and cache a database wrapper
 * in a caller-owned holder. They also walk a mapped buffer's tables to a metadata entry and turn
 * subtitle event times into CueGroups, with emitCuesBetween driving emitCueGroup. Subclasses
 * supply the abstract intent and result methods and any client building.
 */
package com.branelia.tempo.widget;

import media.FutureTask;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import binder.ResourceHandle;

import app.database.insert.DownloadRepository;

import app.util.ConnectionEntry;

import com.google.common.util.concurrent.AbstractFuture;

import app.tasks.DirectExecutor;

import codec.MediaCodecSelector;

import com.branelia.tempo.R;
import com.google.android.gms.internal.cast.ShadedImmutableMap;

import collect.FrozenListImpl;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import mediaformat.Format;
import mediaformat.FormatBuilder;

public abstract class WidgetViews implements transition.OffsetProvider {
    /**
     * Every slot that buildMediaNotificationViews writes gets a placeholder here, so either
     * builder can fully replace the other's output on the same layout.
     */
    public static RemoteViews buildEmptyWidget(Context context, int layoutId, boolean disablePlay,boolean isSquared) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setTextViewText(R.id.track_title, context.getString(R.string.widget_no_scrobble));
        views.setTextViewText(R.id.artist_name, context.getString(R.string.default_artist_name));
        views.setTextViewText(R.id.app_label, "");
        // The label text is empty in both cases, so disablePlay only decides whether its space is
        // kept (INVISIBLE) or collapsed (GONE).
        views.setViewVisibility(R.id.app_label, disablePlay ? View.INVISIBLE : View.GONE);
        views.setTextViewText(R.id.progress_elapsed, context.getString(R.string.time_zero));
        views.setTextViewText(R.id.progress_total, context.getString(R.string.duration_unknown));
        // The max of 1000 matches the scale that buildMediaNotificationViews clamps to, so a later
        // update needs no other max.
        views.setProgressBar(R.id.progress_bar, 1000, 0, false);
        views.setImageViewResource(R.id.play_pause, R.drawable.play_arrow);
        views.setImageViewResource(R.id.album_art, R.drawable.music);

        int buttonsVisibility = isSquared ? View.VISIBLE : View.GONE;
        views.setViewVisibility(R.id.app_icon, buttonsVisibility);
        views.setViewVisibility(R.id.previous_button, buttonsVisibility);
        views.setViewVisibility(R.id.next_button, buttonsVisibility);

        // With isSquared false the arrows are GONE, so their images and tint are left as the
        // layout defines them.
        if (isSquared) {
            int defaultColor = ContextCompat.getColor(context, R.color.theme_color_control_normal);
            views.setImageViewResource(R.id.previous_button, R.drawable.prev);
            views.setImageViewResource(R.id.next_button, R.drawable.next);
            views.setInt(R.id.previous_button, "setColorFilter", defaultColor);
            views.setInt(R.id.next_button, "setColorFilter", defaultColor);
        }
        return views;
    }

    /**
     * If either drawable is null the other is returned unchanged, and two nulls give null.
     */
    public static Drawable overlayDrawable(Drawable background, Drawable overlay, int targetWidth, int targetHeight) {
        if (background == null) return overlay;
        if (overlay == null) return background;

        int width = targetWidth;
        int height = targetHeight;

        // -1 is Drawable's value for no intrinsic size and also the caller's unset marker. The
        // overlay's own size wins, then the background's.
        if (width == -1) {
            width = overlay.getIntrinsicWidth();
            if (width == -1) width = background.getIntrinsicWidth();
        }
        if (height == -1) {
            height = overlay.getIntrinsicHeight();
            if (height == -1) height = background.getIntrinsicHeight();
        }

        // The overlay is shrunk to fit inside the background with its aspect ratio kept. For
        // example, a 100x50 background and a 200x200 target give ratio 1.0 against 2.0, so height
        // becomes 50 and width 50. A 300x100 target gives ratio 3.0, so width becomes 100 and
        // height 33.
        if (width > background.getIntrinsicWidth() || height > background.getIntrinsicHeight()) {
            float aspectRatio = (float) width / height;
            float bgAspectRatio = (float) background.getIntrinsicWidth() / background.getIntrinsicHeight();
            if (aspectRatio >= bgAspectRatio) {
                width = background.getIntrinsicWidth();
                height = (int) (width / aspectRatio);
            } else {
                height = background.getIntrinsicHeight();
                width = (int) (height * aspectRatio);
            }
        }

        // Only layer 1, the overlay, gets an explicit size and centre gravity; the background
        // keeps filling the drawable's bounds.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, overlay});
        layerDrawable.setLayerSize(1, width, height);
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
        return layerDrawable;
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        if (drawable == null) return null;
        if (tint != null) {
            // mutate gives this drawable its own state, so the tint does not reach other drawables
            // loaded from the same resource. With a null tint the drawable is returned without
            // mutating, and tintMode is ignored.
            drawable = drawable.mutate();
            DrawableCompat.setTintList(drawable, tint);
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
        }
        return drawable;
    }

    public static void disposeQuietly(ResourceHandle handle) {
        // A null handle is a no-op. Only a RemoteException from release is swallowed; any other
        // exception still propagates.
        if (handle != null) {
            try {
                handle.release();
            } catch (RemoteException ignored) {}
        }
    }

    /**
     * Checks the AVC decoders for a performance point that covers the target point.
     *
     * @param requiresSecureDecoder passed on to the decoder query.
     * @return 2 if a supported performance point covers the target, 1 if the first decoder that
     *     reports performance points has none covering it, 0 otherwise or if the query fails.
     */
    public static int queryDecoderPerformanceLevel(boolean requiresSecureDecoder) {
        try {
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType("video/avc");
            Format format = new Format(formatBuilder);
            // If normalization yields no MIME type, the query is not run and the result is 0.
            if (format.sampleMimeType == null) {
                return 0;
            }
            FrozenListImpl decoderInfoList = MediaCodecSelector.getDecoderInfos(androidx.media3.exoplayer.mediacodec.MediaCodecSelector.DEFAULT, format, requiresSecureDecoder, false);
            for (int i = 0; i < decoderInfoList.size; i++) {
                // Decoders without capabilities, or whose lists of performance points are null or
                // empty, are skipped, so the first decoder with a non-empty list alone decides
                // between 1 and 2.
                if (((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) decoderInfoList.get(i)).capabilities == null) continue;
                MediaCodecInfo.VideoCapabilities videoCapabilities =
                        ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) decoderInfoList.get(i)).capabilities.getVideoCapabilities();
                if (videoCapabilities != null) {
                    List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints =
                            videoCapabilities.getSupportedPerformancePoints();
                    if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) continue;
                    // prepare is called before createPerformancePoint on each pass; the point
                    // returned is the target that every supported point is tested against with
                    // covers.
                    FutureTask.prepare();
                    MediaCodecInfo.VideoCapabilities.PerformancePoint targetPerformancePoint =
                            FutureTask.createPerformancePoint();
                    for (int i2 = 0; i2 < supportedPerformancePoints.size(); ++i2) {
                        if (!supportedPerformancePoints.get(i2).covers(targetPerformancePoint)) continue;
                        return 2;
                    }
                    // Later decoders are never examined once one decoder's non-empty list fails to
                    // cover the target.
                    return 1;
                }
            }
            return 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            return 0;
        }
    }

    /**
     * The input array is never modified. An array already holding state_checked before any 0 is
     * returned as is. Otherwise the first 0 slot is filled in a clone, for example {a, 0, 0}
     * becomes {a, checked, 0}, and an array with no 0 grows by one, so {a, b} becomes {a, b,
     * checked}.
     */
    public static int[] withCheckedState(int[] stateSet) {
        for (int i = 0; i < stateSet.length; i++) {
            int state = stateSet[i];
            if (state == android.R.attr.state_checked) {
                return stateSet;
            }
            if (state == 0) {
                int[] newState = stateSet.clone();
                newState[i] = android.R.attr.state_checked;
                return newState;
            }
        }
        int[] newState = Arrays.copyOf(stateSet, stateSet.length + 1);
        newState[stateSet.length] = android.R.attr.state_checked;
        return newState;
    }

    /**
     * The holder is shared state: its wrapper is reused while it wraps an equal database and is
     * replaced and stored back otherwise. A null holder throws from the Kotlin null check.
     */
    public static sqlite.SupportDatabase getCachedDatabaseHelper(sqlite.DatabaseRefHolder db, SQLiteDatabase sqLiteDatabase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "refHolder");
        sqlite.SupportDatabase supportDatabase = db.helper;
        if (supportDatabase == null || !supportDatabase.database.equals(sqLiteDatabase)) {
            supportDatabase = new sqlite.SupportDatabase(sqLiteDatabase);
            db.helper = supportDatabase;
        }
        return supportDatabase;
    }

    /**
     * Maps a single-bit flag to its bit position, for example 16 to 4 and 256 to 8. Zero, combined
     * bits such as 3, and anything above 256 throw.
     */
    public static int typeToIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            default:
                throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
    }

    public static boolean isOreoOrLater() {
        // API level 26 and above.
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Emits one group that spans from event i to event i+1 and holds the cues active at event i.
     * For example, with event times 0, 500 and 1200 and i set to 1, the group starts at 500 and
     * lasts 700.
     */
    public static void emitCueGroup(androidx.media3.extractor.text.Subtitle subtitle, int i, androidx.media3.common.util.Consumer<subtitle.CueGroup> cueConsumer) {
        long timeAt = subtitle.getEventTime(i);
        List cuesAt = subtitle.getCues(timeAt);
        if (cuesAt.isEmpty()) {
            return;
        }
        // The last index is accepted only when it has no cues, since no following event ends the
        // group. emitCuesBetween's forward loop reaches the last index, so a final event that
        // still has cues makes it throw.
        if (i == subtitle.getEventTimeCount() - 1) {
            throw new IllegalStateException();
        }
        long durationUs = subtitle.getEventTime(i + 1) - subtitle.getEventTime(i);
        // Two events at the same time give a zero duration, and no group is emitted.
        if (durationUs > 0) {
            cueConsumer.accept(new subtitle.CueGroup(timeAt, durationUs, cuesAt));
        }
    }

    public static RemoteViews buildMediaNotificationViews(Context context,String title,String artist,String appLabel,Bitmap bitmap,boolean isPlaying,String elapsedText,String totalText,int rawProgress,int layoutId,boolean showAppLabel,boolean showControls,boolean previousHighlighted,int nextState) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        remoteViews.setTextViewText(R.id.track_title, title);
        remoteViews.setTextViewText(R.id.artist_name, artist);
        // The label shows only when showAppLabel is set and the text is non-empty; otherwise it is
        // cleared and collapsed.
        if (showAppLabel && !TextUtils.isEmpty(appLabel)) {
            remoteViews.setTextViewText(R.id.app_label, appLabel);
            remoteViews.setViewVisibility(R.id.app_label, View.VISIBLE);
        } else {
            remoteViews.setTextViewText(R.id.app_label, "");
            remoteViews.setViewVisibility(R.id.app_label, View.GONE);
        }
        if (bitmap != null) {
            // A recycled bitmap, a zero-size bitmap or a failed draw leaves roundedArt null, and
            // the original bitmap is sent instead.
            Bitmap roundedArt = null;
            if (!bitmap.isRecycled()) {
                try {
                    int width = bitmap.getWidth(), height = bitmap.getHeight();
                    if (width > 0 && height > 0) {
                        roundedArt = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(roundedArt);
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        // CLAMP tiling draws the source once at its own size, and the rounded
                        // rectangle clips its corners into the fresh ARGB_8888 copy.
                        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                        // The radius is 6dp, capped at half the shorter side. At a density of 3,
                        // 6dp is 18px, so a 20x30 bitmap gets a radius of min(18, 10) = 10.
                        float radius = Math.min(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), Math.min(width, height) / 2f);
                        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
                    }
                } catch (RuntimeException | OutOfMemoryError e) {
                    Log.w("TempoWidget", "Failed to round album art", e);
                    roundedArt = null;
                }
            }
            remoteViews.setImageViewBitmap(R.id.album_art, roundedArt != null ? roundedArt : bitmap);
        } else {
            remoteViews.setImageViewResource(R.id.album_art, R.drawable.music);
        }
        remoteViews.setImageViewResource(R.id.play_pause, isPlaying ? R.drawable.pause : R.drawable.play_arrow);
        // Null or empty texts fall back to the same strings that buildEmptyWidget uses.
        String elapsed = TextUtils.isEmpty(elapsedText) ? context.getString(R.string.time_zero) : elapsedText;
        String total = TextUtils.isEmpty(totalText) ? context.getString(R.string.duration_unknown) : totalText;
        // Clamps to 0–1000, the progress bar's max; for example, -5 becomes 0 and 1500 becomes
        // 1000.
        int progress = rawProgress < 0 ? 0 : (rawProgress > 1000 ? 1000 : rawProgress);
        remoteViews.setTextViewText(R.id.progress_elapsed, elapsed);
        remoteViews.setTextViewText(R.id.progress_total, total);
        remoteViews.setProgressBar(R.id.progress_bar, 1000, progress, false);
        if (!showControls) {
            remoteViews.setViewVisibility(R.id.app_icon, View.GONE);
            remoteViews.setViewVisibility(R.id.previous_button, View.GONE);
            remoteViews.setViewVisibility(R.id.next_button, View.GONE);
        } else {
            int defaultColor = ContextCompat.getColor(context, R.color.theme_color_control_normal);
            int activeColor = ContextCompat.getColor(context, R.color.theme_color_control_highlight);
            remoteViews.setViewVisibility(R.id.app_icon, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.previous_button, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.next_button, View.VISIBLE);
            remoteViews.setImageViewResource(R.id.previous_button, R.drawable.prev);
            // nextState 1 swaps in the next_one icon. Any non-zero value tints next with the
            // highlight color, so 2 keeps the plain icon but is still highlighted.
            remoteViews.setImageViewResource(R.id.next_button, nextState == 1 ? R.drawable.next_one : R.drawable.next);
            remoteViews.setInt(R.id.previous_button, "setColorFilter", previousHighlighted ? activeColor : defaultColor);
            remoteViews.setInt(R.id.next_button, "setColorFilter", nextState != 0 ? activeColor : defaultColor);
        }
        return remoteViews;
    }

    /**
     * Subclasses build the intent to launch; parseResult maps the returned code and data back to a
     * result.
     */
    public abstract Intent createIntent(Context context, Intent intent);

    public abstract Object parseResult(int resultCode, Intent intent);

    @Override
    public float getTranslationOffset(ViewGroup viewGroup, View view) {
        // The offset is the view's current Y translation; the parent is not consulted.
        return view.getTranslationY();
    }

    public Api.Client createClient(Context context, Looper looper, DownloadRepository repository, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Both listeners must be ConnectionEntry instances or the cast throws. The base buildClient
        // always throws, so subclasses that use this must override it.
        return buildClient(context,looper,repository,apiOptions, (ConnectionEntry) connectionCallbacks, (ConnectionEntry) connectionFailedListener);
    }

    public Api.Client buildClient(Context context, Looper looper, DownloadRepository repository, Object apiOptions, ConnectionEntry connectionCallbacks, ConnectionEntry connectionFailedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public ActivityResultContract.SynchronousResult parseActivityResult(Context context, Intent intent) {
        // The base class never supplies a synchronous result; subclasses may override this.
        return null;
    }

    public static metadata.MetadataRef parseMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        // duplicate gives an independent position and byte order over the same bytes, so the
        // caller's buffer position is not moved. All header reads start big-endian.
        ByteBuffer buffer = mappedByteBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        // The table count is read as an unsigned 16-bit value after 4 header bytes are skipped. A
        // count above 100 is rejected, which bounds the directory loop on corrupt input.
        int numTables = buffer.getShort() & 0xFFFF;
        if (numTables > 100) throw new IOException("Cannot read metadata.");
        ((Buffer) buffer).position(buffer.position() + 6);
        // Locate the metadata table, then the matching entry inside it.
        long metaOffset = -1L;
        // Each directory record is 16 bytes: a tag, 4 skipped bytes, an unsigned 32-bit offset and
        // 4 more skipped bytes. The scan stops at the first record whose tag matches the fixed
        // constant.
        for (int i = 0; i < numTables; i++) {
            int tag = buffer.getInt();
            ((Buffer) buffer).position(buffer.position() + 4);
            long offset = buffer.getInt() & 0xFFFFFFFFL;
            ((Buffer) buffer).position(buffer.position() + 4);
            if (1835365473 == tag) { metaOffset = offset; break; }
        }
        if (metaOffset == -1) throw new IOException("Cannot read metadata.");
        // The next step moves to metaOffset itself, an absolute index into the buffer, and then
        // skips 12 bytes to reach the item count.
        int pos = buffer.position();
        ((Buffer) buffer).position(pos + (int) (metaOffset - pos));
        ((Buffer) buffer).position(buffer.position() + 12);
        long nItems = buffer.getInt() & 0xFFFFFFFFL;
        // Each item record is 12 bytes: a tag, an offset relative to the table start and an
        // ignored int whose read only advances to the next record.
        for (int i = 0; i < nItems; i++) {
            int tag = buffer.getInt();
            long offset = buffer.getInt() & 0xFFFFFFFFL;
            buffer.getInt();
            if (1164798569 == tag || 1701669481 == tag) {
                ((Buffer) buffer).position((int)(offset + metaOffset));
                metadata.MetadataRef ref = new metadata.MetadataRef();
                // From here reads are little-endian, and the returned ref keeps that order. For
                // example, if the entry starts at 1000 and the int there is 16, start becomes
                // 1016; if the int at 1016 is 8, offset becomes 1008 and value is the short at
                // 1008.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                int boxSize = buffer.getInt(buffer.position());
                int dataStart = buffer.position() + boxSize;
                ref.buffer = buffer;
                ref.start = dataStart;
                ref.offset = dataStart - buffer.getInt(dataStart);
                ref.value = buffer.getShort(ref.offset);
                return ref;
            }
        }
        // Running out of items without a matching tag fails the same way as a missing table.
        throw new IOException("Cannot read metadata.");
    }

    public static Executor wrapExecutor(Executor executor, AbstractFuture future) {
        // getClass dereferences the executor, so a null executor fails here with a
        // NullPointerException.
        executor.getClass();
        // The direct executor is returned unwrapped; any other executor is wrapped together with
        // the future.
        return executor == DirectExecutor.INSTANCE ? executor : new executors.CallbackExecutor(executor, future, 1);
    }
    public static void setOutlinePath(Outline outline, Path path) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 30 and above setPath accepts any path. On 29 a path rejected by setConvexPath
        // leaves the outline unchanged instead of throwing. Below 29 a non-convex path is never
        // set.
        if (sdkInt >= 30) {
            outline.setPath(path);
            return;
        }
        if (sdkInt >= 29) {
            try {
                outline.setConvexPath(path);
                return;
            } catch (IllegalArgumentException e) {
                return;
            }
        }
        if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }

    public static void emitCuesBetween(androidx.media3.extractor.text.Subtitle subtitle, androidx.media3.extractor.text.SubtitleParser.OutputOptions outputOptions, androidx.media3.common.util.Consumer<subtitle.CueGroup> cueConsumer) {
        long timeUs = outputOptions.startTimeUs;
        // The sentinel time starts the scan at index 0 and never adds a leading group. A
        // getNextEventTimeIndex result of -1 moves the start to the end, so the forward loop
        // emits nothing.
        int startIndex = timeUs == C.TIME_UNSET ? 0 : subtitle.getNextEventTimeIndex(timeUs);
        if (startIndex == -1) {
            startIndex = subtitle.getEventTimeCount();
        }
        // If an event falls exactly on timeUs, the scan steps back to it so its group is emitted
        // whole. With events at 0, 500 and 1200 and timeUs 500, the next index is 2, and the step
        // back makes it 1.
        if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == timeUs) {
            startIndex--;
        }
        boolean hasLeadingGroup = false;
        // A time inside an active cue but before the next event emits a partial group first. For
        // example, timeUs 700 with events at 0, 500 and 1200 gives startIndex 2 and a group from
        // 700 lasting 500.
        if (timeUs != C.TIME_UNSET && startIndex < subtitle.getEventTimeCount()) {
            List cuesAt = subtitle.getCues(timeUs);
            long timeAt = subtitle.getEventTime(startIndex);
            if (!cuesAt.isEmpty()) {
                long requestTimeUs = outputOptions.startTimeUs;
                // When startIndex lands exactly on timeUs, the times are equal, no partial group
                // is made and the loop emits that event's full group.
                if (requestTimeUs < timeAt) {
                    cueConsumer.accept(new subtitle.CueGroup(requestTimeUs, timeAt - requestTimeUs, cuesAt));
                    hasLeadingGroup = true;
                }
            }
        }
        for (int i = startIndex; i < subtitle.getEventTimeCount(); i++) {
            emitCueGroup(subtitle, i, cueConsumer);
        }
        // Groups before the start are emitted after the forward ones. With a leading group, the
        // event before startIndex is not emitted whole. Instead the tail from that event up to
        // timeUs is added last, so in the 700 example 0–500 is emitted, then 500 lasting 200.
        if (outputOptions.outputAllCues) {
            int endIndex = hasLeadingGroup ? startIndex - 1 : startIndex;
            for (int i = 0; i < endIndex; i++) {
                emitCueGroup(subtitle, i, cueConsumer);
            }
            if (hasLeadingGroup) {
                List tailCues = subtitle.getCues(timeUs);
                long groupStartUs = subtitle.getEventTime(endIndex);
                long durationUs = timeUs - subtitle.getEventTime(endIndex);
                cueConsumer.accept(new subtitle.CueGroup(groupStartUs, durationUs, tailCues));
            }
        }
    }

    /**
     * Returns an unmodifiable copy that keeps only entries whose key and value are both non-null.
     * A missing key returns ShadedImmutableMap.l. A key or value that is not an Integer throws
     * ClassCastException.
     */
    public static Map readIntegerMap(String str, Bundle bundle) {
        HashMap hashMap;
        Map map = (Map) bundle.getSerializable(str);
        if (map == null) {
            return ShadedImmutableMap.l;
        }
        // A fresh map is filled so that nothing from the bundle's map is shared with the result.
        HashMap freshMap = new HashMap();
        Set<Map.Entry> set = map.entrySet();
        hashMap = freshMap;
        for (Map.Entry entry : set) {
            if (!(entry == null || entry.getKey() == null || entry.getValue() == null)) {
                hashMap.put((Integer) entry.getKey(), (Integer) entry.getValue());
            }
        }
        // freshMap has no other reference, so the wrapped result cannot change.
        return Collections.unmodifiableMap(hashMap);
    }
}
