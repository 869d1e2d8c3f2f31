/*
 * Runs a prepared Room query against the app database and turns every result row into a Playlist,
 * returning them in cursor order as an ArrayList. Both branches of the switch in call() read the
 * same eleven columns and apply the same conversions: nullable columns become null fields, the
 * integer flag becomes a Boolean, timestamps go through DateConverter, and the allowedUsers JSON
 * text is parsed with the Gson held by the dispatcher's list converter. The query object is shared
 * between call() and finalize(), which releases it once this instance is collected.
 */
package app.database.insert;

import android.database.Cursor;

import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.database.converter.StringListType;
import com.branelia.tempo.subsonic.models.Playlist;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.branelia.tempo.database.converter.StringListConverter;
import androidx.room.RoomSQLiteQuery;
import app.ui.shape.DateConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.google.gson.Gson;

/**
 * Executed as a Callable, so whoever schedules it receives the raw ArrayList of Playlist objects
 * as an untyped Object.
 */
public final class PlaylistQuery implements Callable {
    /**
     * Chooses the switch branch in call() and finalize(); 0 takes the first case and every other
     * value falls to default.
     */
    public final int variant;
    /**
     * Supplies both the database the query runs on and the converter whose Gson parses
     * allowedUsers.
     */
    public final ConnectionDispatcher dao;
    /**
     * Held for the life of this object and released in finalize(), so it must not be released
     * elsewhere while call() may still run.
     */
    public final RoomSQLiteQuery statement;

    public PlaylistQuery(ConnectionDispatcher connectionDispatcher, RoomSQLiteQuery sqlQuery, int variant) {
        this.variant = variant;
        this.dao = connectionDispatcher;
        this.statement = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String playlistId;
        List<String> allowedUsers;
        // Each branch opens and closes its own cursor, so call() can run more than once on the
        // same statement.
        switch (this.variant) {
            case 0:
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.statement, false, null);
                try {
                    // Indices are resolved once before the loop; a missing column throws here,
                    // before any Playlist is built, and the finally block still closes the cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int coverArtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverArt");
                    int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                    int ownerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner");
                    int isUniversalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUniversal");
                    int songCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songCount");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int changedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "changed");
                    int allowedUsersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allowedUsers");
                    // The count only presizes the list; an empty result gives an empty list, never
                    // null.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(idIndex)) {
                            playlistId = null;
                        } else {
                            playlistId = cursor.getString(idIndex);
                        }
                        // Duration is read with getLong without a null check, unlike the text
                        // columns around it.
                        Playlist playlist = new Playlist(playlistId, cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getLong(durationIndex), cursor.isNull(coverArtIndex) ? null : cursor.getString(coverArtIndex));
                        playlist.setComment(cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex));
                        playlist.setOwner(cursor.isNull(ownerIndex) ? null : cursor.getString(ownerIndex));
                        // Maps the stored integer to a tri-state Boolean: NULL gives null, 0 gives
                        // FALSE, and any other value, such as 1 or 5, gives TRUE.
                        Integer isUniversal = cursor.isNull(isUniversalIndex) ? null : Integer.valueOf(cursor.getInt(isUniversalIndex));
                        playlist.setUniversal(isUniversal == null ? null : Boolean.valueOf(isUniversal.intValue() != 0));
                        // Song count is read as a plain int with no null check.
                        playlist.setSongCount(cursor.getInt(songCountIndex));
                        // The null check runs before getLong so that a NULL timestamp reaches
                        // DateConverter.toDate as null instead of as 0.
                        playlist.setCreated(DateConverter.toDate(cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex))));
                        playlist.setChanged(DateConverter.toDate(cursor.isNull(changedIndex) ? null : Long.valueOf(cursor.getLong(changedIndex))));
                        String allowedUsersJson = cursor.isNull(allowedUsersIndex) ? null : cursor.getString(allowedUsersIndex);
                        StringListConverter converters = (StringListConverter) this.dao.listConverter;
                        // getClass() serves only to throw NullPointerException early if the
                        // dispatcher has no converter.
                        converters.getClass();
                        if (allowedUsersJson == null) {
                            allowedUsers = null;
                        } else {
                            // StringListType supplies the generic List-of-String type so Gson
                            // builds a list of strings rather than untyped elements.
                            Type type = new StringListType().getType();
                            Gson jsonParser = converters.gson;
                            jsonParser.getClass();
                            // For a stored value such as ["alice","bob"] this yields a two-element
                            // list; a NULL column never reaches Gson and leaves allowedUsers null.
                            allowedUsers = (List) jsonParser.fromJson(allowedUsersJson, TypeToken.get(type));
                        }
                        playlist.setAllowedUsers(allowedUsers);
                        playlists.add(playlist);
                    }
                    return playlists;
                } finally {
                    // Closing in finally releases the cursor both after the return and when column
                    // lookup or JSON parsing throws.
                    cursor.close();
                }
            // Reached for every variant other than 0 and repeats the same mapping inline, so a
            // column or conversion change has to be made in both branches.
            default:
                Cursor cursor2 = DBUtil.query((AppDatabase_Impl) this.dao.database, this.statement, false, null);
                try {
                    int idIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int nameIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "name");
                    int durationIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "duration");
                    int coverArtIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "coverArt");
                    int commentIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "comment");
                    int ownerIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "owner");
                    int isUniversalIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "isUniversal");
                    int songCountIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "songCount");
                    int createdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "created");
                    int changedIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "changed");
                    int allowedUsersIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "allowedUsers");
                    ArrayList playlists2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        Playlist playlist2 = new Playlist(cursor2.isNull(idIndex2) ? null : cursor2.getString(idIndex2), cursor2.isNull(nameIndex2) ? null : cursor2.getString(nameIndex2), cursor2.getLong(durationIndex2), cursor2.isNull(coverArtIndex2) ? null : cursor2.getString(coverArtIndex2));
                        playlist2.setComment(cursor2.isNull(commentIndex2) ? null : cursor2.getString(commentIndex2));
                        playlist2.setOwner(cursor2.isNull(ownerIndex2) ? null : cursor2.getString(ownerIndex2));
                        Integer isUniversal2 = cursor2.isNull(isUniversalIndex2) ? null : Integer.valueOf(cursor2.getInt(isUniversalIndex2));
                        playlist2.setUniversal(isUniversal2 == null ? null : Boolean.valueOf(isUniversal2.intValue() != 0));
                        playlist2.setSongCount(cursor2.getInt(songCountIndex2));
                        playlist2.setCreated(DateConverter.toDate(cursor2.isNull(createdIndex2) ? null : Long.valueOf(cursor2.getLong(createdIndex2))));
                        playlist2.setChanged(DateConverter.toDate(cursor2.isNull(changedIndex2) ? null : Long.valueOf(cursor2.getLong(changedIndex2))));
                        String allowedUsersJson2 = cursor2.isNull(allowedUsersIndex2) ? null : cursor2.getString(allowedUsersIndex2);
                        StringListConverter converters2 = (StringListConverter) this.dao.listConverter;
                        converters2.getClass();
                        // Same JSON handling as the first branch, condensed into one expression
                        // with the null column passed through as null.
                        playlist2.setAllowedUsers(allowedUsersJson2 == null ? null : (List) converters2.gson.fromJson(allowedUsersJson2, TypeToken.get(new StringListType().getType())));
                        playlists2.add(playlist2);
                    }
                    return playlists2;
                } finally {
                    cursor2.close();
                }
        }
    }

    @Override
    public final void finalize() {
        int variant = this.variant;
        RoomSQLiteQuery sqlQuery = this.statement;
        switch (variant) {
            case 0:
                sqlQuery.release();
                return;
            default:
                sqlQuery.release();
                return;
        }
    }
}
