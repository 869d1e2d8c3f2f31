/*
 * Keeps an in-memory index from cache content keys to CachedContent objects and small integer ids,
 * and persists it through a primary storage and an optional fallback. getOrAddContent assigns an
 * id and marks it in addedIds, removeIfUnused either drops an unused entry at once or nulls its id
 * and marks it in removedIds, and applyPendingRemovals then frees the marked ids and clears both
 * sets. commit writes the two maps through one of the storages and then retires the fallback.
 * readFrom and writeTo convert key-to-bytes metadata to and from a length-prefixed binary stream.
 */
package app.database.insert;

import checks.UnreachableCast;

import session.PlayerInfo;
import session.QueueTimeline;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.session.SessionCommands;
import androidx.media3.session.SessionError;

import app.ui.shape.DateConverter;

import com.branelia.tempo.database.AppDatabase_Impl;

import com.google.android.gms.signin.SignInOptions;
import com.google.common.collect.ImmutableList;
import collect.FrozenListImpl;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.database.DatabaseProvider;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every field is typed Object, and each constructor fills the fields with different kinds of
 * values. The methods cast the fields to HashMap, SparseArray, SparseBooleanArray and mediacache.CachedContentIndexStorage. So
 * they only work on an instance built by the (DatabaseProvider, File) constructor. On any other instance
 * they throw ClassCastException.
 */
public final class DownloadRepository {
    /**
     * From the (DatabaseProvider, File) constructor, a HashMap from content key to CachedContent,
     * kept in step with idToKey by getOrAddContent and removeIfUnused.
     */
    public final Object keyToContent;
    /**
     * SparseArray from id to key. An id removed by removeIfUnused stays here mapped to null until
     * applyPendingRemovals runs, which keeps getOrAddContent from handing that id out again in the
     * meantime.
     */
    public final Object idToKey;
    public final Object removedIds;
    /**
     * Ids created by getOrAddContent since the last applyPendingRemovals; removeIfUnused deletes
     * such an id outright instead of deferring it.
     */
    public final Object addedIds;
    public final Object storage;
    /**
     * Not final because commit sets it to null after using it; it is also null when no
     * DatabaseProvider was given.
     */
    public Object fallbackStorage;

    public DownloadRepository() {
        this.keyToContent = PlayerInfo.DEFAULT.copyWithTimeline(QueueTimeline.DEFAULT);
        this.idToKey = SessionCommands.EMPTY;
        this.removedIds = Player.Commands.EMPTY;
        this.addedIds = FrozenListImpl.EMPTY;
        this.storage = Bundle.EMPTY;
        this.fallbackStorage = null;
    }

    public DownloadRepository(MediaCodecInfo codecInfo, MediaFormat format, mediaformat.Format outputFormat, Surface surface, MediaCrypto crypto, tint.TintTypedArray loudnessCodecController) {
        this.keyToContent = codecInfo;
        this.idToKey = format;
        this.removedIds = outputFormat;
        this.addedIds = surface;
        this.storage = crypto;
        this.fallbackStorage = loudnessCodecController;
    }

    public DownloadRepository(PlayerInfo playerInfo, SessionCommands availableSessionCommands, Player.Commands availablePlayerCommands, ImmutableList mediaButtonPreferences, Bundle sessionExtras, SessionError sessionError) {
        this.keyToContent = playerInfo;
        this.idToKey = availableSessionCommands;
        this.removedIds = availablePlayerCommands;
        this.addedIds = mediaButtonPreferences;
        // A null extras bundle becomes Bundle.EMPTY, so this field is never null here.
        this.storage = sessionExtras == null ? Bundle.EMPTY : sessionExtras;
        this.fallbackStorage = sessionError;
    }

    /**
     * rootView is not stored; the remaining six views fill the six fields in parameter order.
     */
    public DownloadRepository(ViewGroup rootView, View newView, View oldView, ViewGroup viewGroup, View currentView, View nextView, View changeBounds) {
        this.keyToContent = newView;
        this.idToKey = oldView;
        this.removedIds = viewGroup;
        this.addedIds = currentView;
        this.storage = nextView;
        this.fallbackStorage = changeBounds;
    }

    /**
     * Reads the layout writeTo produces: an entry count, then for each entry a modified UTF-8 key,
     * a byte length and that many bytes. A negative count runs the loop zero times and gives empty
     * metadata, and a repeated key keeps the last value read.
     */
    public static mediacache.DefaultContentMetadata readFrom(DataInputStream input) throws IOException {
        int numEntries = input.readInt();
        HashMap<String, byte[]> hashMap = new HashMap<>();
        for (int i = 0; i < numEntries; i++) {
            String key = input.readUTF();
            int valueSize = input.readInt();
            if (valueSize < 0) {
                throw new IOException("Invalid value size: " + valueSize);
            }
            // The array grows at most 10485760 bytes per step. A huge length from a truncated
            // stream fails in readFully before the whole size is allocated. For example, 25000000
            // bytes are read as 10485760, 10485760 and 4028480. A length of 0 skips the loop, and
            // the value stays Util.EMPTY_BYTE_ARRAY.
            int min = Math.min(valueSize, 10485760);
            int bytesRead = 0;
            byte[] value = Util.EMPTY_BYTE_ARRAY;
            while (bytesRead != valueSize) {
                int newLength = bytesRead + min;
                value = Arrays.copyOf(value, newLength);
                input.readFully(value, bytesRead, min);
                min = Math.min(valueSize - newLength, 10485760);
                bytesRead = newLength;
            }
            hashMap.put(key, value);
        }
        return new mediacache.DefaultContentMetadata(hashMap);
    }

    /**
     * Writes the entry count of metadata.b, then each key with writeUTF followed by the value
     * length and bytes, in the layout readFrom expects. writeUTF throws UTFDataFormatException for
     * a key over 65535 encoded bytes.
     */
    public static void writeTo(mediacache.DefaultContentMetadata metadata, DataOutputStream dataOutputStream) throws IOException {
        Set<Map.Entry<String, byte[]>> entrySet = metadata.b.entrySet();
        dataOutputStream.writeInt(entrySet.size());
        for (Map.Entry<String, byte[]> entry : entrySet) {
            dataOutputStream.writeUTF(entry.getKey());
            byte[] value = entry.getValue();
            dataOutputStream.writeInt(value.length);
            dataOutputStream.write(value);
        }
    }

    public mediacache.CachedContent getContent(String key) {
        return (mediacache.CachedContent) ((HashMap) this.keyToContent).get(key);
    }

    /**
     * Returns the existing entry for key, or registers a new one. The new id is one more than the
     * largest id in idToKey, which SparseArray keeps at the last index: with ids 0, 1 and 4 in use
     * it is 5, and with none it is 0.
     */
    public mediacache.CachedContent getOrAddContent(String key) {
        int newId;
        HashMap hashMap = (HashMap) this.keyToContent;
        mediacache.CachedContent content = (mediacache.CachedContent) hashMap.get(key);
        if (content == null) {
            SparseArray sparseArray = (SparseArray) this.idToKey;
            int size = sparseArray.size();
            if (size == 0) {
                newId = 0;
            } else {
                newId = sparseArray.keyAt(size - 1) + 1;
            }
            if (newId < 0) {
                // Ids overflowed: take the lowest id that is not in use.
                int id = 0;
                // Keys are sorted, so the first index whose key differs from the index is a free
                // id: with keys 0, 1 and 3 the loop stops at 2. With no gap the id equals size.
                while (true) {
                    if (id >= size) {
                        newId = id;
                        break;
                    } else if (id != sparseArray.keyAt(id)) {
                        newId = id;
                        break;
                    } else {
                        id++;
                    }
                }
            }
            mediacache.CachedContent newContent = new mediacache.CachedContent(newId, key, mediacache.DefaultContentMetadata.c);
            hashMap.put(key, newContent);
            sparseArray.put(newId, key);
            ((SparseBooleanArray) this.addedIds).put(newId, true);
            ((mediacache.CachedContentIndexStorage) this.storage).f(newContent);
            return newContent;
        }
        return content;
    }

    /**
     * Calls e with the timestamp on the primary and on any fallback, then writes the content map
     * and idToKey through g on one storage. The primary gets g when its b() is true or when there
     * is no usable fallback; otherwise the fallback gets g and the primary gets d with the content
     * map.
     */
    public void commit(long operationsCompleteTimestampMs) throws IOException {
        mediacache.CachedContentIndexStorage primary = (mediacache.CachedContentIndexStorage) this.storage;
        primary.e(operationsCompleteTimestampMs);
        mediacache.CachedContentIndexStorage fallback = (mediacache.CachedContentIndexStorage) this.fallbackStorage;
        if (fallback != null) {
            fallback.e(operationsCompleteTimestampMs);
        }
        if (primary.b() || (fallback = (mediacache.CachedContentIndexStorage) this.fallbackStorage) == null || !fallback.b()) {
            primary.g((HashMap) this.keyToContent, (SparseArray) this.idToKey);
        } else {
            ((mediacache.CachedContentIndexStorage) this.fallbackStorage).g((HashMap) this.keyToContent, (SparseArray) this.idToKey);
            primary.d((HashMap) this.keyToContent);
        }
        // A present fallback gets h and the field is cleared, so later commits call only the
        // primary unless fallbackStorage is set again.
        mediacache.CachedContentIndexStorage previous = (mediacache.CachedContentIndexStorage) this.fallbackStorage;
        if (previous != null) {
            previous.h();
            this.fallbackStorage = null;
        }
    }

    /**
     * Removes the entry only when its content's c and d are both empty; an absent key, or a
     * content where either one is non-empty, leaves everything unchanged.
     */
    public void removeIfUnused(String key) {
        HashMap hashMap = (HashMap) this.keyToContent;
        mediacache.CachedContent content = (mediacache.CachedContent) hashMap.get(key);
        if (content != null && content.c.isEmpty() && content.d.isEmpty()) {
            hashMap.remove(key);
            SparseBooleanArray sparseBooleanArray = (SparseBooleanArray) this.addedIds;
            int id = content.a;
            boolean wasAdded = sparseBooleanArray.get(id);
            ((mediacache.CachedContentIndexStorage) this.storage).a(content, wasAdded);
            SparseArray sparseArray = (SparseArray) this.idToKey;
            // An id added since the last applyPendingRemovals is deleted at once from idToKey and
            // addedIds. An older id stays in idToKey mapped to null and is marked in removedIds,
            // so it is not reused until applyPendingRemovals runs.
            if (wasAdded) {
                sparseArray.remove(id);
                sparseBooleanArray.delete(id);
                return;
            }
            sparseArray.put(id, null);
            ((SparseBooleanArray) this.removedIds).put(id, true);
        }
    }

    /**
     * Calls c on storage first; if that throws IOException, idToKey and both id sets stay as they
     * were. Afterwards each id in removedIds is deleted from idToKey, which frees it for
     * getOrAddContent, and both pending sets are emptied.
     */
    public void applyPendingRemovals() throws IOException {
        ((mediacache.CachedContentIndexStorage) this.storage).c((HashMap) this.keyToContent);
        SparseArray sparseArray = (SparseArray) this.idToKey;
        SparseBooleanArray sparseBooleanArray = (SparseBooleanArray) this.removedIds;
        int size = sparseBooleanArray.size();
        for (int i = 0; i < size; i++) {
            sparseArray.remove(sparseBooleanArray.keyAt(i));
        }
        sparseBooleanArray.clear();
        ((SparseBooleanArray) this.addedIds).clear();
    }

    /**
     * A null primaryMediaIds becomes an empty set. keyToContent is a read-only view of the
     * caller's set, while idToKey wraps a HashSet copy, so later changes to primaryMediaIds show
     * in keyToContent but not in idToKey.
     */
    public DownloadRepository(Set primaryMediaIds, String primaryMediaPlaylistId, String queueTitle) {
        SignInOptions signInOptions = SignInOptions.zaa;
        this.keyToContent = primaryMediaIds == null ? Collections.emptySet() : Collections.unmodifiableSet(primaryMediaIds);
        Map updateOrderedMap = Collections.emptyMap();
        this.removedIds = primaryMediaPlaylistId;
        this.addedIds = queueTitle;
        this.storage = signInOptions;
        Set set = (Set) this.keyToContent;
        HashSet hashSet = new HashSet((Collection) set);
        Iterator<Collection> it = updateOrderedMap.values().iterator();
        if (it.hasNext()) {
            throw UnreachableCast.i(it);
        }
        this.idToKey = Collections.unmodifiableSet(hashSet);
    }

    /**
     * The four collections start empty and neither storage is read here, so the index holds no
     * entries after construction. file is the directory that holds the index file.
     */
    public DownloadRepository(DatabaseProvider cache, File file) {
        this.keyToContent = new HashMap();
        this.idToKey = new SparseArray();
        this.removedIds = new SparseBooleanArray();
        this.addedIds = new SparseBooleanArray();
        // With a cache, the mediacache.CachedContentIndexDatabaseStorage storage is primary and the file index becomes the fallback.
        // Without one, the file index is the only storage.
        mediacache.CachedContentIndexDatabaseStorage throttler = cache != null ? new mediacache.CachedContentIndexDatabaseStorage(cache) : null;
        storage.CachedContentIndexLegacyStorage taskResult = new storage.CachedContentIndexLegacyStorage(new File(file, "cached_content_index.exi"));
        if (throttler != null) {
            this.storage = throttler;
            this.fallbackStorage = taskResult;
            return;
        }
        String unused = util.Util.TAG;
        this.storage = taskResult;
        this.fallbackStorage = throttler;
    }

    /**
     * Wires one database into the statement helpers: an EntityInsertAdapter given this instance
     * and 1, and QueueDao statements 0, 1 and 2. These are the download-state update, the delete
     * by id and the delete of all rows in download.
     */
    public DownloadRepository(AppDatabase_Impl database) {
        this.removedIds = new DateConverter(15);
        this.keyToContent = database;
        this.idToKey = new EntityInsertAdapter(this, database, 1);
        this.addedIds = new QueueDao(database, 0);
        this.storage = new QueueDao(database, 1);
        this.fallbackStorage = new QueueDao(database, 2);
    }
}
