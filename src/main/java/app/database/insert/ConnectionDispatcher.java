package app.database.insert;

import android.os.Bundle;

import app.ui.shape.DateConverter;

import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.database.converter.StringListConverter;

import media.ConnectionRecord;

/**
 * Two roles held by one class:
 * - the app's playlist DAO (Room's PlaylistDao_Impl): the database, the playlist insert adapter and
 *   the type converters its binders use;
 * - MediaBrowserServiceCompat's implementation for API 21 (a library internal that the real media
 *   library plays; media.CompatBrowserService extends it): its members here are compile-only and
 *   no job runs through them.
 */
public class ConnectionDispatcher {
    public Object database;
    public Object adapter;
    public Object converters;
    public Object listConverter;

    public Object service;
    public Object state;
    public Object holder;

    public ConnectionDispatcher(AppDatabase_Impl database) {
        this.database = database;
        this.adapter = new EntityInsertAdapter(this, database, 2);
        this.converters = new DateConverter(15);
        this.listConverter = new StringListConverter();
    }

    public ConnectionDispatcher(media.ClientConnectionRegistry service) {
        this.service = service;
    }

    public void start() {
    }

    public void notifyChildrenChanged(String parentId, Bundle options) {
    }

    public void notifyChildrenChanged(ConnectionRecord connection, String parentId, Bundle options) {
    }
}
