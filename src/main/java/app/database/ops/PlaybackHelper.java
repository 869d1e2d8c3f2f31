package app.database.ops;

import app.tempo.core.DynamicHolder;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.extractor.SeekMap;

import app.database.insert.SessionMediaRepository;

import app.network.BrowsingClient;

import com.branelia.tempo.App;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.SubsonicResponse;

import com.google.common.collect.ImmutableMap;

import handlers.LimitedSongsCallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaybackHelper implements Callback, com.bumptech.glide.b_2, com.bumptech.glide.manager.g, com.bumptech.glide.manager.f_2, com.bumptech.glide.manager.Lifecycle, androidx.lifecycle.ViewModelProvider.Factory, extractor.OggSeeker, o1.j_2, I2.a_2, p2.a_2, q5.m_2 {
    public static PlaybackHelper instance;
    public final int variant;

    public PlaybackHelper(int variant) {
        this.variant = variant;
    }

    /**
     * Writes mediaId, title, uri and mimeType. localConfiguration must be non-null; getClass()
     * throws on null. The DRM block is added only when the item has a DRM configuration.
     */
    public static JSONObject toMediaItemJson(MediaItem mediaItemInfo) throws JSONException {
        MediaItem.LocalConfiguration localConfiguration = mediaItemInfo.localConfiguration;
        localConfiguration.getClass();
        JSONObject jSONObjectPut = new JSONObject().put("mediaId", mediaItemInfo.mediaId).put("title", mediaItemInfo.mediaMetadata.title).put("uri", localConfiguration.uri.toString()).put("mimeType", localConfiguration.mimeType);
        MediaItem.DrmConfiguration drmConfiguration = localConfiguration.drmConfiguration;
        if (drmConfiguration != null) {
            jSONObjectPut.put("drmConfiguration", new JSONObject().put("uuid", drmConfiguration.scheme).put("licenseUri", drmConfiguration.licenseUri).put("requestHeaders", new JSONObject(drmConfiguration.licenseRequestHeaders)));
        }
        return jSONObjectPut;
    }

    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Returns null when there is no local or DRM configuration, or when the scheme is neither of
     * the two known UUIDs.
     */
    public static JSONObject toDrmJson(MediaItem mediaItemInfo) throws JSONException {
        MediaItem.LocalConfiguration localConfiguration = mediaItemInfo.localConfiguration;
        if (localConfiguration != null) {
            MediaItem.DrmConfiguration drmConfiguration = localConfiguration.drmConfiguration;
            if (drmConfiguration != null) {
                UUID widevineUuid = C.WIDEVINE_UUID;
                UUID schemeUuid = drmConfiguration.scheme;
                String protectionSystem;
                if (widevineUuid.equals(schemeUuid)) {
                    protectionSystem = "widevine";
                } else if (C.PLAYREADY_UUID.equals(schemeUuid)) {
                    protectionSystem = "playready";
                } else {
                    return null;
                }
                JSONObject jSONObjectPut = new JSONObject().put("withCredentials", false).put("protectionSystem", protectionSystem);
                Uri licenseUri = drmConfiguration.licenseUri;
                if (licenseUri != null) {
                    jSONObjectPut.put("licenseUrl", licenseUri);
                }
                ImmutableMap headers = drmConfiguration.licenseRequestHeaders;
                // Headers are written only when there are any, so an empty map leaves the key out.
                if (!headers.isEmpty()) {
                    jSONObjectPut.put("headers", new JSONObject(headers));
                }
                return jSONObjectPut;
            }
        }
        return null;
    }

    public static androidx.lifecycle.MutableLiveData loadAlbumsLiveData(int type, Integer count, Integer offset) {
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
        App.getSubsonicClient(false).getListClient().getAlbumList(type, count, offset).enqueue(new LiveDataCallback(liveData, 25));
        return liveData;
    }

    public static androidx.lifecycle.MutableLiveData loadSongLiveData(String id) {
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
        BrowsingClient browsingClient = App.getSubsonicClient(false).getBrowsingClient();
        browsingClient.getClass();
        Log.d("BrowsingClient", "getSong()");
        browsingClient.service.getSong(browsingClient.session.getParams(), id).enqueue(new LiveDataCallback(liveData, 22));
        return liveData;
    }

    public static androidx.lifecycle.MutableLiveData loadStarredSongsLiveData(int count, boolean option) {
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData(Collections.emptyList());
        App.getSubsonicClient(false).getListClient().getStarredSongs().enqueue(new SongListCallback(option, liveData, count, 2));
        return liveData;
    }

    public static boolean deleteSurroundingEmoji(emoji.EmojiInputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        int start;
        int end;
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1) {
                // Only a collapsed cursor is handled; with a selected range nothing is deleted.
                if (selectionStart != selectionEnd) {
                    return false;
                }
                // Counting by code points never splits a surrogate pair. A broken pair in range
                // gives -1, and the call then returns false without deleting.
                if (inCodePoints) {
                    // Walk back by code points; an unpaired surrogate makes the range invalid.
                    int remainingBefore = Math.max(beforeLength, 0);
                    int length = editable.length();
                    start = -1;
                    if (selectionStart >= 0 && length >= selectionStart && remainingBefore >= 0) {
                        int index = selectionStart;
                        boolean pendingLow = false;
                        while (true) {
                            if (remainingBefore == 0) {
                                start = index;
                                break;
                            }
                            index--;
                            if (index < 0) {
                                // Running off the front of the text while a low surrogate waits
                                // for its high half is an unpaired surrogate, so start stays -1.
                                if (!pendingLow) {
                                    start = 0;
                                }
                                break;
                            }
                            char charAt = editable.charAt(index);
                            if (pendingLow) {
                                if (!Character.isHighSurrogate(charAt)) {
                                    break;
                                }
                                remainingBefore--;
                                pendingLow = false;
                            } else if (!Character.isSurrogate(charAt)) {
                                remainingBefore--;
                            } else if (Character.isHighSurrogate(charAt)) {
                                break;
                            } else {
                                pendingLow = true;
                            }
                        }
                    }
                    // Walk forward by code points in the same way.
                    int remainingAfter = Math.max(afterLength, 0);
                    int textLength = editable.length();
                    end = -1;
                    if (selectionEnd >= 0 && textLength >= selectionEnd && remainingAfter >= 0) {
                        int index = selectionEnd;
                        boolean pendingHigh = false;
                        while (true) {
                            if (remainingAfter == 0) {
                                end = index;
                                break;
                            }
                            if (index >= textLength) {
                                if (!pendingHigh) {
                                    end = textLength;
                                }
                                break;
                            }
                            char charAt = editable.charAt(index);
                            if (pendingHigh) {
                                if (!Character.isLowSurrogate(charAt)) {
                                    break;
                                }
                                remainingAfter--;
                                index++;
                                pendingHigh = false;
                            } else if (!Character.isSurrogate(charAt)) {
                                remainingAfter--;
                                index++;
                            } else if (Character.isLowSurrogate(charAt)) {
                                break;
                            } else {
                                index++;
                                pendingHigh = true;
                            }
                        }
                    }
                    if (start == -1 || end == -1) {
                        return false;
                    }
                } else {
                    start = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                androidx.emoji2.text.EmojiSpan[] spans = editable.getSpans(start, end, androidx.emoji2.text.EmojiSpan.class);
                if (spans == null || spans.length <= 0) {
                    return false;
                }
                // Widens the range to cover every emoji span it touches, so an emoji is removed
                // whole and never partly.
                for (androidx.emoji2.text.EmojiSpan span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    start = Math.min(spanStart, start);
                    end = Math.max(spanEnd, end);
                }
                int deleteStart = Math.max(start, 0);
                int deleteEnd = Math.min(end, editable.length());
                // The delete runs inside a batch edit, so the input connection sees it as a single
                // change.
                inputConnection.beginBatchEdit();
                editable.delete(deleteStart, deleteEnd);
                inputConnection.endBatchEdit();
                return true;
            }
        }
        return false;
    }

    public static o6.k_2 toByteString(byte[] data) {
        g4.a_2.checkOffsetAndCount(data.length, 0, data.length);
        return new o6.k_2(kotlin.collections.ArraysKt.copyOfRange(data, 0, data.length));
    }

    /**
     * Rebuilds the DRM configuration from the shape written by toMediaItemJson. A missing uuid,
     * licenseUri or requestHeaders key throws JSONException.
     */
    public static void parseDrmConfig(JSONObject jSONObject, mediaitem.MediaItemBuilder target) throws JSONException {
        o0.x_2 drmBuilder = new o0.x_2(UUID.fromString(jSONObject.getString("uuid")));
        String string = jSONObject.getString("licenseUri");
        drmBuilder.b = string == null ? null : Uri.parse(string);
        JSONObject headersJson = jSONObject.getJSONObject("requestHeaders");
        HashMap map = new HashMap();
        Iterator<String> itKeys = headersJson.keys();
        while (itKeys.hasNext()) {
            String next = itKeys.next();
            map.put(next, headersJson.getString(next));
        }
        drmBuilder.c = ImmutableMap.copyOf(map);
        target.drmConfiguration = new o0.y_2(drmBuilder).a();
    }

    /**
     * Picks the song list for the given response key. Any failure, null body, unknown key or
     * missing section gives a new empty list, never null.
     */
    public static List extractSongs(PlaybackHelper playbackHelper, Response response, String responseKey) {
        playbackHelper.getClass();
        List<Child> songs = null;
        if (!response.isSuccessful() || response.body() == null) {
            return new ArrayList();
        }
        SubsonicResponse subsonicResponse = ((ApiResponse) response.body()).getSubsonicResponse();
        if (responseKey.equals("similarSongs") && subsonicResponse.getSimilarSongs() != null) {
            songs = subsonicResponse.getSimilarSongs().getSongs();
        } else if (responseKey.equals("similarSongs2") && subsonicResponse.getSimilarSongs2() != null) {
            songs = subsonicResponse.getSimilarSongs2().getSongs();
        }
        return songs != null ? songs : new ArrayList();
    }

    /**
     * Binary search over a newline-separated, sorted byte list. Each probe backs up to the start
     * of the line holding mid, then compares that line against labels joined by '.' starting at
     * labelIndex. Returns the matching line, or null if none matches.
     */
    public static final String lookupPublicSuffix(byte[] bytes, byte[][] labels, int labelIndex) {
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid = (low + high) / 2;
            // Backs up to the previous newline (10), so the probe always starts at a line start
            // even when mid lands mid-line. It stops at -1 at the very start of the array.
            while (mid > -1 && bytes[mid] != 10) {
                mid--;
            }
            int lineStart = mid + 1;
            int offset = 1;
            int lineEnd;
            // Scans forward to the end of the line. It assumes every line, the last one too, ends
            // with a newline; otherwise this would read past the array.
            while (true) {
                lineEnd = lineStart + offset;
                if (bytes[lineEnd] == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            int byteIndex = 0;
            int labelOffset = 0;
            boolean expectDot = false;
            int compareResult;
            while (true) {
                int labelByte;
                // Between labels a '.' (46) is compared in place of a label byte, so labels
                // {"b","c"} compare as "b.c".
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte labelValue = labels[currentLabel][labelOffset];
                    labelByte = labelValue & 255;
                }
                byte lineValue = bytes[lineStart + byteIndex];
                // Both sides are masked to 0..255, so the order is by unsigned bytes; this must
                // match the order the list is sorted in.
                compareResult = labelByte - (lineValue & 255);
                if (compareResult != 0) {
                    break;
                }
                byteIndex++;
                labelOffset++;
                if (byteIndex == lineLength) {
                    break;
                }
                if (labels[currentLabel].length != labelOffset) {
                    continue;
                } else if (currentLabel == labels.length - 1) {
                    break;
                } else {
                    currentLabel++;
                    // -1 because labelOffset is incremented after the dot is compared. The next
                    // label then starts at offset 0.
                    labelOffset = -1;
                    expectDot = true;
                }
            }
            // A negative result means the labels sort before this line, so the search keeps the
            // lower half.
            if (compareResult < 0) {
                high = mid;
            } else if (compareResult > 0) {
                low = lineEnd + 1;
            } else {
                // The common prefix matched, so the shorter side sorts first. labelRemaining
                // counts the bytes left in the current label and in all later labels. It does not
                // count dots, matching the loop above, which stops on an exhausted line before a
                // dot.
                int lineRemaining = lineLength - byteIndex;
                int labelRemaining = labels[currentLabel].length - labelOffset;
                int labelCount = labels.length;
                for (int next = currentLabel + 1; next < labelCount; next++) {
                    labelRemaining += labels[next].length;
                }
                if (labelRemaining < lineRemaining) {
                    high = mid;
                } else {
                    // Only an exact length match returns the line. A longer label sequence moves
                    // the search past this line.
                    if (labelRemaining <= lineRemaining) {
                        return new String(bytes, lineStart, lineLength, kotlin.text.Charsets.UTF_8);
                    }
                    low = lineEnd + 1;
                }
            }
        }
        return null;
    }

    /**
     * Takes the part after the last '/' (or the alternative separator), and checks whether it ends
     * with ".class", ignoring case.
     */
    public static final boolean isNotClassUrl(o6.z_2 path) {
        path.getClass();
        o6.k_2 slash = p6.c_2.SLASH;
        o6.k_2 bytes = path.bytes;
        int index = o6.k_2.k(bytes, slash);
        if (index == -1) {
            index = o6.k_2.k(bytes, p6.c_2.BACKSLASH);
        }
        if (index != -1) {
            bytes = o6.k_2.o(bytes, index + 1, 0, 2);
        } else if (path.volumeLetter() != null && bytes.size() == 2) {
            bytes = o6.k_2.EMPTY;
        }
        return !kotlin.text.StringsKt.endsWith(bytes.utf8(), ".class", true);
    }

    /**
     * Accepts both the standard alphabet ('+', '/') and the URL-safe one ('-', '_'), and skips
     * whitespace. Returns null on any other character or on a bad length.
     */
    public static o6.k_2 decodeBase64(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        int limit;
        // Trailing '=' padding and whitespace are dropped before the size is worked out.
        for (limit = str.length(); limit > 0; limit--) {
            char cCharAt = str.charAt(limit - 1);
            if (cCharAt != '=' && cCharAt != '\n' && cCharAt != '\r' && cCharAt != ' ' && cCharAt != '\t') {
                break;
            }
        }
        // Upper bound on the output length. For example, 8 remaining chars give 8*6/8 = 6 bytes.
        // Inner whitespace can make the real count smaller, which is trimmed below.
        int capacity = (int) (limit * 6L / 8L);
        byte[] out = new byte[capacity];
        int outCount = 0;
        int inCount = 0;
        int word = 0;
        for (int pos = 0; pos < limit; pos++) {
            int iCharAt = str.charAt(pos);
            int bits;
            if (65 <= iCharAt && iCharAt < 91) {
                bits = iCharAt - 65;
            } else if (97 <= iCharAt && iCharAt < 123) {
                bits = iCharAt - 71;
            } else if (48 <= iCharAt && iCharAt < 58) {
                // Digits map to 52..61: '0' (48) + 4 = 52.
                bits = iCharAt + 4;
            } else if (iCharAt == 43 || iCharAt == 45) {
                bits = 62;
            } else if (iCharAt == 47 || iCharAt == 95) {
                bits = 63;
            } else if (iCharAt == 10 || iCharAt == 13 || iCharAt == 32 || iCharAt == 9) {
                continue;
            } else {
                return null;
            }
            word = (word << 6) | bits;
            inCount++;
            // Every 4 symbols carry 24 bits, which make 3 bytes.
            if (inCount % 4 == 0) {
                out[outCount] = (byte) (word >> 16);
                out[outCount + 1] = (byte) (word >> 8);
                out[outCount + 2] = (byte) word;
                outCount += 3;
            }
        }
        int tail = inCount % 4;
        // A single leftover symbol carries only 6 bits, too few for one byte, so the input is
        // rejected.
        if (tail == 1) {
            return null;
        }
        if (tail == 2) {
            // Two leftover symbols hold 12 bits. Shifting them up to bits 12..23 puts the one
            // whole byte at bits 16..23.
            out[outCount] = (byte) (word << 12 >> 16);
            outCount++;
        } else if (tail == 3) {
            // Three leftover symbols hold 18 bits. Shifting by 6 lines up 24 bits, and the two
            // high bytes are written.
            int shifted = word << 6;
            out[outCount] = (byte) (shifted >> 16);
            out[outCount + 1] = (byte) (shifted >> 8);
            outCount += 2;
        }
        if (outCount != capacity) {
            out = Arrays.copyOf(out, outCount);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(out, "copyOf(...)");
        }
        return new o6.k_2(out);
    }

    /**
     * Throws on an odd length. Each output byte is the high nibble from the even char plus the low
     * nibble from the next one.
     */
    public static o6.k_2 decodeHex(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(str).toString());
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            int charIndex = index * 2;
            bytes[index] = (byte) (p6.b_2.decodeHexDigit(str.charAt(charIndex + 1)) + (p6.b_2.decodeHexDigit(str.charAt(charIndex)) << 4));
        }
        return new o6.k_2(bytes);
    }

    public static o6.k_2 encodeUtf8(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        o6.k_2 byteString = new o6.k_2(bytes);
        // Caches the source string on the byte string, so it need not be decoded from UTF-8 again
        // later.
        byteString.utf8 = str;
        return byteString;
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    @Override // I2.a_2
    public com.bumptech.glide.request.RequestOptions build() {
        return new com.bumptech.glide.request.RequestOptions();
    }

    /**
     * Returns 1 for the text formats and 2 for the bitmap or binary subtitle formats. Keep the
     * list in step with d() and j(), since any other type throws.
     */
    @Override // o1.j_2
    public int b(mediaformat.Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "text/x-ssa":
                    return 1;
                case "application/vobsub":
                case "application/pgs":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-mp4-vtt":
                    return 2;
                case "application/dvbsubs":
                    return 2;
                case "application/x-subrip":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "application/ttml+xml":
                    return 1;
            }
        }
        throw new IllegalArgumentException("Unsupported MIME type: " + mimeType);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public androidx.lifecycle.ViewModel create(Class cls) {
        return new loader.LoaderViewModel();
    }

    /**
     * Picks a parser for each MIME type. It must accept exactly the types j() reports as
     * supported, or it will throw for a type j() accepted.
     */
    @Override // o1.j_2
    public o1.l_2 d(mediaformat.Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            List initializationData = format.initializationData;
            switch (mimeType) {
                case "text/x-ssa":
                    return new s1.a_2(initializationData);
                case "application/vobsub":
                    return new SessionMediaRepository(initializationData);
                case "application/pgs":
                    return new SessionMediaRepository(25);
                case "text/vtt":
                    return new BrowsingClient(25);
                case "application/x-mp4-vtt":
                    return new text.Mp4WebvttParser(1);
                case "application/dvbsubs":
                    return new q1.g(initializationData);
                case "application/x-subrip":
                    return new t1.a_2();
                case "application/x-quicktime-tx3g":
                    return new v1.a_2(initializationData);
                case "application/ttml+xml":
                    return new u1.d();
            }
        }
        throw new IllegalArgumentException("Unsupported MIME type: " + mimeType);
    }

    @Override // extractor.OggSeeker
    public SeekMap createSeekMap() {
        // C.TIME_UNSET (Long.MIN_VALUE + 1): the duration is unknown.
        return new SeekMap.Unseekable(C.TIME_UNSET);
    }

    @Override // com.bumptech.glide.b_2
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override // com.bumptech.glide.manager.g
    public void registerSelf(android.app.Activity activity) {
    }

    @Override // com.bumptech.glide.b_2
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override // com.bumptech.glide.b_2
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override // o1.j_2
    public boolean j(mediaformat.Format format) {
        String mimeType = format.sampleMimeType;
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
    }

    @Override // extractor.OggSeeker
    public long read(extractor.ExtractorInput input) {
        return -1L;
    }

    @Override // com.bumptech.glide.manager.Lifecycle
    public void addListener(com.bumptech.glide.manager.LifecycleListener lifecycleListener) {
        lifecycleListener.onStart();
    }

    @Override // p2.a_2
    public Object create() {
        // Variant 22 builds an o2.u_2; every other variant builds a SHA-256-backed object. SHA-256
        // is a required Java algorithm, so the catch should not run in practice.
        switch (this.variant) {
            case 22:
                return new o2.u_2();
            default:
                try {
                    return new q2.f_2(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override // extractor.OggSeeker
    public void o(int value) {
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
    }

    @Override // com.bumptech.glide.manager.Lifecycle
    public void removeListener(com.bumptech.glide.manager.LifecycleListener lifecycleListener) {
    }

    @Override // extractor.OggSeeker
    public void q() {
    }

    @Override // extractor.OggSeeker
    public void startSeek(long position) {
    }

    /**
     * Starts one of three requests, chosen by the ordinal of type. Results go into the returned
     * LiveData, which starts out as an empty list. The shared seen set lets the collector skip
     * songs it already has. Any ordinal above 2 starts no request, and the list stays empty.
     */
    public androidx.lifecycle.MutableLiveData getSimilarSongsLiveData(String id, int type, int count) {
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData(new ArrayList());
        HashSet seen = new HashSet();
        SimilarSongsCollector collector = new SimilarSongsCollector(this, liveData, seen, count, id);
        int ordinal = type;
        if (ordinal != 0) {
            if (ordinal == 1) {
                App.getSubsonicClient(false).getBrowsingClient().getAlbum(id).enqueue(new LimitedSongsCallback(count, collector));
            } else if (ordinal == 2) {
                BrowsingClient browsingClient = App.getSubsonicClient(false).getBrowsingClient();
                browsingClient.getClass();
                Log.d("BrowsingClient", "getSong()");
                browsingClient.service.getSong(browsingClient.session.getParams(), id).enqueue(new CollectorCallback(collector, 0));
            }
        } else {
            BrowsingClient browsingClient = App.getSubsonicClient(false).getBrowsingClient();
            browsingClient.getClass();
            Log.d("BrowsingClient", "getSimilarSongs2()");
            browsingClient.service.getSimilarSongs2(browsingClient.session.getParams(), id, count).enqueue(new DynamicHolder(this, count, collector, 5));
        }
        return liveData;
    }

    @Override // p2.a_2
    public Object construct() {
        // Variant 28 gives an insertion-ordered set with no duplicates; every other variant gives
        // a list.
        switch (this.variant) {
            case 28:
                return new LinkedHashSet();
            default:
                return new ArrayList();
        }
    }

    /**
     * Neither argument is stored, and this instance always uses variant 11.
     */
    public PlaybackHelper(BrowsingClient browsingClient, androidx.fragment.app.FragmentManager fragmentManager) {
        this.variant = 11;
    }
}
