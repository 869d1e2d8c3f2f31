/*
 * Serves cover images to other apps as read-only files. A URI built by contentUri is parsed back
 * in openFile, which gives the write end of a new pipe to a DispatchRunnable on its own thread and
 * returns the read end at once, so the caller reads the image as it arrives. The table operations
 * do nothing, so only openFile and getType matter to clients.
 */
package com.branelia.tempo.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.branelia.tempo.util.MediaMapper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import app.dispatch.DispatchRunnable;

/**
 * Gives other apps (car hosts, notifications) the cover images of the server:
 * content://com.branelia.tempo.provider/albumart/ID opens a pipe that DispatchRunnable kind 10
 * fills with the server's getCoverArt image for ID, loaded through Glide.
 */
public class AlbumArtContentProvider extends ContentProvider {
    /**
     * contentUri puts this authority in every URI it builds.
     */
    public static final String AUTHORITY = "com.branelia.tempo.provider";
    private static final String PATH = "albumart";

    /** The only mode the covers open in. */
    public static final int flags = ParcelFileDescriptor.MODE_READ_ONLY;

    public static Uri contentUri(String coverArtId) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(PATH).appendPath(coverArtId).build();
    }

    /** The server's getCoverArt address of that cover, with the saved server's login. */
    public static Uri serverUri(String coverArtId) {
        return MediaMapper.serverUri("getCoverArt", coverArtId);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        // Anything other than exactly albumart/ID, opened in read-only mode, is refused as not
        // found.
        if (segments.size() != 2 || !PATH.equals(segments.get(0)) || ParcelFileDescriptor.parseMode(mode) != flags) {
            throw new FileNotFoundException(uri.toString());
        }
        ParcelFileDescriptor[] pipe;
        try {
            // The pipe's first end is for reading and the second for writing; with a reliable pipe
            // the writer can close with an error that the reader then sees.
            pipe = ParcelFileDescriptor.createReliablePipe();
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        // The write end goes to the new thread, which owns it from here; the read end is returned
        // without waiting for any data.
        new Thread(new DispatchRunnable(pipe[1], getContext(), serverUri(segments.get(1)), 10), "AlbumArtContentProvider").start();
        return pipe[0];
    }

    @Override
    public String getType(Uri uri) {
        // Only a broad image type is given, because the actual format is whatever the server
        // sends.
        return "image/*";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
